/*
 * Gives typed access to the toolbar, swipe-refresh container and RecyclerView of the
 * activity_member_wyl layout. Every static inflate or bind path ends in the constructor. The
 * constructor has mapBindings walk the view tree once, filling a slot array by way of
 * sViewsWithIds, and then casts each slot into a final field. mDirtyFlags is read and written only
 * under the instance lock: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it. No view is changed after construction.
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
import android.widget.LinearLayout;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_member_wyl that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityMemberWylBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings the layout has no included layouts, so slots go only to the root and
     * the id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    // views
    private final LinearLayout mboundView0;
    public final RecyclerView rv;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityMemberWylBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange never has work to do.
        super(bindingComponent, root, 0);
        // 4 is the highest slot (3, rv) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // A ClassCastException here means the root element of the layout is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.rv = (RecyclerView) bindings[3];
        this.swipe = (SwipeRefreshLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root view so the library can later look it up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class sets, and any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Already true at construction, since mDirtyFlags starts at -1, and stays true until
            // executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized, so every call returns false whatever the id or value.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is the whole effect, after which
        // hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityMemberWylBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberWylBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMemberWylBinding) DataBindingUtil.inflate(inflater, R.layout.activity_member_wyl, root, attachToRoot, bindingComponent);
    }

    public static ActivityMemberWylBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMemberWylBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and bind then checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_member_wyl, null, false), bindingComponent);
    }

    public static ActivityMemberWylBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_member_wyl_0".
     */
    public static ActivityMemberWylBinding bind(View view, DataBindingComponent bindingComponent) {
        // Because equals is called on the literal, a null tag fails the check instead of throwing
        // NullPointerException, and the message then ends in "null".
        if (!"layout/activity_member_wyl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMemberWylBinding(bindingComponent, view);
    }
}
