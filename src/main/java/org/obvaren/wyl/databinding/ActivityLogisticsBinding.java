/*
 * Binds activity_logistics and exposes seven views as typed fields, including a ScrollView and a
 * RecyclerView. The constructor turns the id-to-slot table into field values via mapBindings, then
 * registers itself on the root and marks itself dirty. Inflate overloads go through
 * DataBindingUtil.inflate or through bind, which verifies the root tag before constructing. The
 * dirty word, set by invalidateAll and cleared by executeBindings under the instance lock, is the
 * only state that changes after construction.
 */
package org.obvaren.wyl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_logistics that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityLogisticsBinding extends ViewDataBinding {

    /**
     * No included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot table for mapBindings; an id missing here gets neither a slot nor a field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.number, 5);
        sViewsWithIds.put(R.id.status, 6);
        sViewsWithIds.put(R.id.recyclerview, 7);
    }
    // views
    public final ImageView img;
    /**
     * Root from slot 0; external code reaches it via getRoot.
     */
    private final LinearLayout mboundView0;
    public final TextView name;
    public final TextView number;
    public final RecyclerView recyclerview;
    public final ScrollView scroll;
    public final TextView status;
    public final Toolbar toolbar;
    // control flags
    private long mDirtyFlags = -1L;

    /**
     * If any id lands on a view of a different type, the matching cast fails; for example, scroll
     * in slot 3 must be a ScrollView.
     */
    public ActivityLogisticsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields are declared, so no change listeners are set up.
        super(bindingComponent, root, 0);
        // 8 is the highest slot (7, recyclerview) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[4];
        this.number = (TextView) bindings[5];
        this.recyclerview = (RecyclerView) bindings[7];
        this.scroll = (ScrollView) bindings[3];
        this.status = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        // Registers this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // Marks the binding dirty with 1 and schedules a pass before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as the 1 left by invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout defines no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change here never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset happen atomically under the monitor, so a concurrent invalidateAll
            // either is cleared by this pass or survives for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout to this class.
        return (ActivityLogisticsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_logistics, root, attachToRoot, bindingComponent);
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLogisticsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params are not applied, then passes
        // through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_logistics, null, false), bindingComponent);
    }

    public static ActivityLogisticsBinding bind(View view) {
        // Uses the default component currently set in DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_logistics_0".
     */
    public static ActivityLogisticsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Null tags and tags naming other layouts are both rejected; a null tag shows as "null" in
        // the message.
        if (!"layout/activity_logistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A new binding is created on each successful call.
        return new ActivityLogisticsBinding(bindingComponent, view);
    }
}
