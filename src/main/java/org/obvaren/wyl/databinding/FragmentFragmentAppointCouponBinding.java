/*
 * Exposes the three TextViews, the SwipeRefreshLayout and the RecyclerView that carry ids in
 * fragment_fragment_appoint_coupon, each as a public final field. Inflate overloads reach the
 * constructor through DataBindingUtil.inflate or through bind, which first checks the root's
 * layout tag; the constructor then maps all five slots, registers the binding on the root and
 * marks it dirty. mDirtyFlags is the only mutable state, read and written under the instance lock
 * by the three dirty-flag methods.
 */
package org.obvaren.wyl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in fragment_fragment_appoint_coupon that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class FragmentFragmentAppointCouponBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings creates no child bindings for this tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Read-only after the static block; each constructor passes it to mapBindings to place views
     * by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_will_expire, 1);
        sViewsWithIds.put(R.id.tv_tishi, 2);
        sViewsWithIds.put(R.id.tv_coupon_history, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.rv_view, 5);
    }
    // views
    private final LinearLayout mboundView0;
    public final RecyclerView rvView;
    public final SwipeRefreshLayout swipe;
    public final TextView tvCouponHistory;
    public final TextView tvTishi;
    public final TextView tvWillExpire;
    // control flags
    private long mDirtyFlags = -1L;

    public FragmentFragmentAppointCouponBinding(DataBindingComponent bindingComponent, View root) {
        // Declares 0 observable fields, so the base class keeps no listeners for this binding.
        super(bindingComponent, root, 0);
        // 6 is the highest slot (5, rv_view) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        // rvView and swipe need the support-library RecyclerView and SwipeRefreshLayout in the
        // layout; other classes fail these casts.
        this.rvView = (RecyclerView) bindings[5];
        this.swipe = (SwipeRefreshLayout) bindings[4];
        this.tvCouponHistory = (TextView) bindings[3];
        this.tvTishi = (TextView) bindings[2];
        this.tvWillExpire = (TextView) bindings[1];
        // Registers this binding on the root, after which DataBindingUtil can look it up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the single bit 0x1, whatever the earlier value was.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending: true right after construction, false after executeBindings
            // until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here is what makes hasPendingBindings go false; no view is written, as the
            // layout binds no expressions.
            mDirtyFlags = 0;
        }
    }

    public static FragmentFragmentAppointCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentAppointCouponBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentFragmentAppointCouponBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_appoint_coupon, root, attachToRoot, bindingComponent);
    }

    public static FragmentFragmentAppointCouponBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFragmentAppointCouponBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent, so the inflated root gets no LayoutParams from its layout_
        // attributes; bind then checks the tag.
        return bind(inflater.inflate(R.layout.fragment_fragment_appoint_coupon, null, false), bindingComponent);
    }

    public static FragmentFragmentAppointCouponBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/fragment_fragment_appoint_coupon_0".
     */
    public static FragmentFragmentAppointCouponBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a null tag or any other layout's tag with a RuntimeException naming the tag
        // found.
        if (!"layout/fragment_fragment_appoint_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFragmentAppointCouponBinding(bindingComponent, view);
    }
}
