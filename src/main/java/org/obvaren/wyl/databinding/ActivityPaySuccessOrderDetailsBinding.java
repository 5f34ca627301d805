/*
 * Gives typed access to the views of activity_pay_success_order_details that carry ids. These are
 * a toolbar, an image, a swipe-refresh container, three text fields and two RecyclerViews. All
 * static entry points reach the constructor. There, mapBindings gathers these views into a
 * nine-slot array in one tree scan, with the root in slot 0, and each slot is cast into a final
 * field. mDirtyFlags, guarded by the instance lock, is the only mutable state: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings tests it.
 */
package org.obvaren.wyl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_pay_success_order_details that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityPaySuccessOrderDetailsBinding extends ViewDataBinding {

    /**
     * Null means no included layouts are present, so only the listed ids receive slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers here need not match field order. For example, rv_view1 is slot 6 and rv_view2
     * is slot 8, with tv_price in slot 7 between them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.tv_consignee, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.rv_view1, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.rv_view2, 8);
    }
    // views
    public final ImageView ivImg;
    private final LinearLayout mboundView0;
    public final RecyclerView rvView1;
    public final RecyclerView rvView2;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvAddress;
    public final TextView tvConsignee;
    public final TextView tvPrice;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityPaySuccessOrderDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields, so no change listeners are registered on this binding's behalf.
        super(bindingComponent, root, 0);
        // 9 is the highest slot (8, rv_view2) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[2];
        // A root element other than LinearLayout makes this cast throw ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        // The two RecyclerViews are told apart only by slot: 6 goes to rvView1 and 8 to rvView2.
        this.rvView1 = (RecyclerView) bindings[6];
        this.rvView2 = (RecyclerView) bindings[8];
        this.swipe = (SwipeRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddress = (TextView) bindings[5];
        this.tvConsignee = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[7];
        // Associates this binding with the root view so the library can return it for that view.
        setRootTag(root);
        // Sets the dirty bit and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is ever set; any nonzero value, including the initial -1, counts as
            // pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Remains true from construction until the first executeBindings after the latest
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so false is returned for every id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags under the lock is the only effect; the views are left as inflated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPaySuccessOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessOrderDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and, when attachToRoot is true, adds the view to root.
        return (ActivityPaySuccessOrderDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_success_order_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaySuccessOrderDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessOrderDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflation without a parent yields the bare layout root, which bind then checks by tag.
        return bind(inflater.inflate(R.layout.activity_pay_success_order_details, null, false), bindingComponent);
    }

    public static ActivityPaySuccessOrderDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_pay_success_order_details_0".
     */
    public static ActivityPaySuccessOrderDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Because equals runs on the literal, a view with no tag fails here rather than throwing
        // NullPointerException.
        if (!"layout/activity_pay_success_order_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessOrderDetailsBinding(bindingComponent, view);
    }
}
