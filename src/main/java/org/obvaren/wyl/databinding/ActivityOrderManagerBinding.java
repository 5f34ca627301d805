/*
 * Gives typed access to the toolbar, search icon, tab strip and ViewPager of
 * activity_order_manager. Whichever static entry point is used, construction goes through
 * mapBindings. It scans the tree once and places each view whose id is in sViewsWithIds into the
 * matching slot, with the root in slot 0, and the constructor casts those slots to fields.
 * mDirtyFlags, guarded by the instance lock, is the only mutable state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package org.obvaren.wyl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_order_manager that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityOrderManagerBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind into slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Keys are view ids and values are slot numbers. For example, R.id.viewpager maps to 4, so the
     * ViewPager ends up in bindings[4].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.img_search, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
    }
    // views
    public final ImageView imgSearch;
    private final LinearLayout mboundView0;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final ViewPager viewpager;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityOrderManagerBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument, 0, is the count of observable fields; none are tracked.
        super(bindingComponent, root, 0);
        // 5 is the highest slot (4, viewpager) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // The slot order follows sViewsWithIds, not field order, so img_search comes from slot 2.
        this.imgSearch = (ImageView) bindings[2];
        // Fails with ClassCastException if the layout root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.tabs = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.viewpager = (ViewPager) bindings[4];
        // Records this binding on the root view so the library can retrieve it from there.
        setRootTag(root);
        // Leaves the binding marked dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used; hasPendingBindings treats any nonzero value as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Also true before invalidateAll runs, because mDirtyFlags is initialized to -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no layout variables, every id is rejected by returning false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock turns hasPendingBindings false; nothing else happens.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderManagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which can attach the new view to root when attachToRoot is
        // true.
        return (ActivityOrderManagerBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_manager, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderManagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is used, so the root's layout params from the XML are not resolved against a
        // container.
        return bind(inflater.inflate(R.layout.activity_order_manager, null, false), bindingComponent);
    }

    public static ActivityOrderManagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_order_manager_0".
     */
    public static ActivityOrderManagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals on the literal keeps a null tag from throwing NullPointerException; it falls
        // through to the RuntimeException instead.
        if (!"layout/activity_order_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderManagerBinding(bindingComponent, view);
    }
}
