/*
 * Binds activity_main_home, whose only id'd views are a FrameLayout and a RecyclerView under a
 * LinearLayout root. The constructor casts the mapBindings slots into those fields, clears the
 * root tag, attaches itself to the root and marks itself dirty. The static inflate and bind
 * methods all end in DataBindingUtil.inflate or in the tag-checked bind. executeBindings only
 * clears the dirty word, because the layout declares no variables.
 */
package org.obvaren.wyl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_main_home that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityMainHomeBinding extends ViewDataBinding {

    /**
     * Null since nothing is included from other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Two ids map to slots 1 and 2; only these get fields.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 2 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabcontent, 1);
        sViewsWithIds.put(R.id.rv_view, 2);
    }
    // views
    private final LinearLayout mboundView0;
    public final RecyclerView rvView;
    public final FrameLayout tabcontent;
    // control flags
    private long mDirtyFlags = -1L;

    /**
     * If rv_view is not a RecyclerView or tabcontent not a FrameLayout, the casts below throw
     * ClassCastException.
     */
    public ActivityMainHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable fields to track.
        super(bindingComponent, root, 0);
        // 3 is the highest slot (2, rv_view) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.rvView = (RecyclerView) bindings[2];
        this.tabcontent = (FrameLayout) bindings[1];
        // Lets the binding be found again from its root view.
        setRootTag(root);
        // Dirty word becomes 1 and a pass is queued, so the new binding reports pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Scheduled after leaving the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while the word is nonzero, that is between invalidateAll and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables: every id is rejected.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observed, so always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing as one locked step keeps a racing invalidateAll from being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMainHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping activity_main_home to this class.
        return (ActivityMainHomeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_home, root, attachToRoot, bindingComponent);
    }

    public static ActivityMainHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMainHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent leaves the root's XML layout params unresolved; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_main_home, null, false), bindingComponent);
    }

    public static ActivityMainHomeBinding bind(View view) {
        // Passes DataBindingUtil's current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_main_home_0".
     */
    public static ActivityMainHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag is a mismatch, not a NullPointerException, and prints as "null".
        if (!"layout/activity_main_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Returns a new binding for each successful call.
        return new ActivityMainHomeBinding(bindingComponent, view);
    }
}
