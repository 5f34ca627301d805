/*
 * Gives typed access to the views of activity_pay_success that carry ids. These are a toolbar, an
 * image, a swipe-refresh container, three text fields, two buttons and a RecyclerView. Every
 * inflate and bind overload ends in the constructor, which calls mapBindings once to collect these
 * views into a ten-slot array and then casts each slot into a final field. mDirtyFlags, touched
 * only under the instance lock, is set by invalidateAll, cleared by executeBindings and checked by
 * hasPendingBindings. No text, image or click handler is set here.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_pay_success that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityPaySuccessBinding extends ViewDataBinding {

    /**
     * Null signals that the layout has no included layouts, so no extra slots are reserved.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each entry pairs a view id with its slot. For example, R.id.btn_order maps to 8, and the
     * constructor reads btnOrder from bindings[8].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.swipe, 3);
        sViewsWithIds.put(R.id.tv_consignee, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.btn_home, 7);
        sViewsWithIds.put(R.id.btn_order, 8);
        sViewsWithIds.put(R.id.rv_view, 9);
    }
    // views
    public final Button btnHome;
    public final Button btnOrder;
    public final ImageView ivImg;
    private final LinearLayout mboundView0;
    public final RecyclerView rvView;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    public final TextView tvAddress;
    public final TextView tvConsignee;
    public final TextView tvPrice;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityPaySuccessBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields are declared, so the base class watches nothing on this binding's
        // behalf.
        super(bindingComponent, root, 0);
        // 10 is the highest slot (9, rv_view) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Both buttons come from adjacent slots 7 and 8; swapping their ids in sViewsWithIds would
        // swap the fields.
        this.btnHome = (Button) bindings[7];
        this.btnOrder = (Button) bindings[8];
        this.ivImg = (ImageView) bindings[2];
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.rvView = (RecyclerView) bindings[9];
        this.swipe = (SwipeRefreshLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddress = (TextView) bindings[5];
        this.tvConsignee = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[6];
        // Attaches this binding to the root view so later lookups from that view return it.
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit suffices because the binding has no variables or observed fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs; the initial -1 already counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call reports false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Swaps the flags to 0 under the lock; no view is updated.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses DataBindingUtil so root and attachToRoot decide whether the new view joins a
        // parent.
        return (ActivityPaySuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPaySuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the resulting root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_pay_success, null, false), bindingComponent);
    }

    public static ActivityPaySuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_pay_success_0".
     */
    public static ActivityPaySuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag is null, and equals then returns false, so the RuntimeException message
        // ends in "null".
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }
}
