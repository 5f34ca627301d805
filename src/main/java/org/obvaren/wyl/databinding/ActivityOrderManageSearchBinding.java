/*
 * Gives typed access to the toolbar, back icon, search text field, search button, swipe-refresh
 * container and RecyclerView of activity_order_manage_search. The static inflate and bind methods
 * all reach the constructor. There, mapBindings fills one slot per listed id plus slot 0 for the
 * root, and each slot is cast to the field's type. The instance lock guards mDirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reports. Beyond holding these
 * references, the class writes nothing to the views.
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

import com.custom.DrawableCenterEditText;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_order_manage_search that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityOrderManageSearchBinding extends ViewDataBinding {

    /**
     * Null means no included layouts are wired, so only the seven slots declared here are filled.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.edittext, 3);
        sViewsWithIds.put(R.id.btnsearch, 4);
        sViewsWithIds.put(R.id.swipe, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
    }
    // views
    public final ImageView back;
    public final TextView btnsearch;
    public final DrawableCenterEditText edittext;
    private final LinearLayout mboundView0;
    public final RecyclerView recyclerview;
    public final SwipeRefreshLayout swipe;
    public final Toolbar toolbar;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityOrderManageSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable fields to the base class, so no field change ever reaches
        // onFieldChange.
        super(bindingComponent, root, 0);
        // 7 is the highest slot (6, recyclerview) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.btnsearch = (TextView) bindings[4];
        // Slot 3 must hold the custom DrawableCenterEditText; a plain EditText with this id in the
        // layout would fail this cast.
        this.edittext = (DrawableCenterEditText) bindings[3];
        // The layout root must be a LinearLayout or this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[6];
        this.swipe = (SwipeRefreshLayout) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Sets the single dirty bit and asks the base class to schedule executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 with the one bit this class uses; hasPendingBindings only
            // tests for nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run once after the most recent
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so false is returned for every id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never called with work to do, because the constructor registered zero observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock; no view is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityOrderManageSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderManageSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated view is added to root before the binding is
        // returned.
        return (ActivityOrderManageSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_manage_search, root, attachToRoot, bindingComponent);
    }

    public static ActivityOrderManageSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOrderManageSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent returns the layout root itself, which bind then validates
        // by tag.
        return bind(inflater.inflate(R.layout.activity_order_manage_search, null, false), bindingComponent);
    }

    public static ActivityOrderManageSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_order_manage_search_0".
     */
    public static ActivityOrderManageSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag makes equals return false, so it also throws, with "null" in the message.
        if (!"layout/activity_order_manage_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderManageSearchBinding(bindingComponent, view);
    }
}
