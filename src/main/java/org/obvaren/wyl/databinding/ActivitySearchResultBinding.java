/*
 * Gives typed access to the views of activity_search_result that carry ids. These are a toolbar, a
 * text field, a search button, a MaterialRefreshLayout, a RecyclerView and a RelativeLayout. All
 * inflate and bind overloads finish in the constructor. It calls mapBindings once to fill a
 * seven-slot array from sViewsWithIds, with the root in slot 0, and casts each slot into a final
 * field. mDirtyFlags is changed only under the instance lock: set by invalidateAll, cleared by
 * executeBindings and reported by hasPendingBindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_search_result that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivitySearchResultBinding extends ViewDataBinding {

    /**
     * Null means no included layouts, so only the ids listed below get slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each view id maps to a slot. For example, R.id.rl_nodata maps to 6, the highest slot, so
     * rlNodata comes from bindings[6].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.edittext, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.rv_search, 5);
        sViewsWithIds.put(R.id.rl_nodata, 6);
    }
    // views
    public final TextView btnSearch;
    public final DrawableCenterEditText edittext;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RelativeLayout rlNodata;
    public final RecyclerView rvSearch;
    public final Toolbar toolbar;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivitySearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 registers no observable fields, leaving onFieldChange with nothing to handle.
        super(bindingComponent, root, 0);
        // 7 is the highest slot (6, rl_nodata) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[3];
        // Slot 2 must be the custom DrawableCenterEditText, or this cast fails.
        this.edittext = (DrawableCenterEditText) bindings[2];
        // A layout root other than LinearLayout makes this cast throw ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        // Slot 4 must be a MaterialRefreshLayout; a different refresh widget with this id would
        // fail the cast.
        this.refresh = (MaterialRefreshLayout) bindings[4];
        this.rlNodata = (RelativeLayout) bindings[6];
        this.rvSearch = (RecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        // Sets the dirty bit and asks for the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used, and any nonzero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, because of the initial -1, until executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables in the layout, every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock and leaves every view unchanged.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and attaches the view to root if attachToRoot is
        // true.
        return (ActivitySearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_result, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent returns the layout root itself, which bind then validates.
        return bind(inflater.inflate(R.layout.activity_search_result, null, false), bindingComponent);
    }

    public static ActivitySearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_search_result_0".
     */
    public static ActivitySearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal lets a null tag fail cleanly into the RuntimeException
        // instead of a NullPointerException.
        if (!"layout/activity_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchResultBinding(bindingComponent, view);
    }
}
