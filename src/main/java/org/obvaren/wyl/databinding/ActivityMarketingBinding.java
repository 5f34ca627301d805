/*
 * Holds typed references to the toolbar and two TextViews in activity_marketing, filled from the
 * slot array mapBindings builds. After assigning fields, the constructor clears the root tag,
 * registers itself on the root and sets its dirty word via invalidateAll. Every inflate overload
 * ends in DataBindingUtil.inflate or in bind, which rejects roots whose tag names another layout.
 * With no variables, executeBindings just resets the dirty word under the instance lock.
 */
package org.obvaren.wyl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_marketing that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityMarketingBinding extends ViewDataBinding {

    /**
     * No included layouts, so there are no nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Id-to-slot table; only these three ids become fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rel_coupon, 2);
        sViewsWithIds.put(R.id.rel2, 3);
    }
    // views
    private final LinearLayout mboundView0;
    public final TextView rel2;
    public final TextView relCoupon;
    public final Toolbar toolbar;
    // control flags
    private long mDirtyFlags = -1L;

    /**
     * Each cast must match the declared view type; for example, rel_coupon in slot 2 must be a
     * TextView or construction throws ClassCastException.
     */
    public ActivityMarketingBinding(DataBindingComponent bindingComponent, View root) {
        // Declares zero observable fields.
        super(bindingComponent, root, 0);
        // 4 is the highest slot (3, rel2) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.rel2 = (TextView) bindings[3];
        this.relCoupon = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Attaches this binding to the root view for later lookup.
        setRootTag(root);
        // Leaves the dirty word at 1 and queues a pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the synchronized block ends.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: 1 after construction gives true; 0 after executeBindings gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are defined, so the result is always false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so never a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and clear share one lock, so a concurrent invalidateAll is either consumed by
            // this pass or left for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMarketingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMarketingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning this class for R.layout.activity_marketing.
        return (ActivityMarketingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_marketing, root, attachToRoot, bindingComponent);
    }

    public static ActivityMarketingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMarketingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then passes
        // through bind.
        return bind(inflater.inflate(R.layout.activity_marketing, null, false), bindingComponent);
    }

    public static ActivityMarketingBinding bind(View view) {
        // Uses DataBindingUtil's current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_marketing_0".
     */
    public static ActivityMarketingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal makes a null tag fail cleanly, reported as "null".
        if (!"layout/activity_marketing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every successful call constructs a fresh binding.
        return new ActivityMarketingBinding(bindingComponent, view);
    }
}
