/*
 * Gives typed access to the views of activity_search_new that carry ids. These are a header
 * LinearLayout, back and delete icons, a type label, a text field, a search button, a ScrollView
 * and a tag list. Each static inflate or bind path ends in the constructor. There, mapBindings
 * collects these views into a nine-slot array, with the root in slot 0, and each slot is cast into
 * a final field. mDirtyFlags, under the instance lock, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package org.obvaren.wyl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.custom.tagGroup.TagListView;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_search_new that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivitySearchNewBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots. For example, R.id.tag_history maps to 8, so tagHistory is read from
     * bindings[8].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lltool, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_type, 3);
        sViewsWithIds.put(R.id.edittext, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.iv_delete, 7);
        sViewsWithIds.put(R.id.tag_history, 8);
    }
    // views
    public final TextView btnSearch;
    public final EditText edittext;
    public final ImageView ivBack;
    public final ImageView ivDelete;
    public final LinearLayout lltool;
    private final LinearLayout mboundView0;
    public final ScrollView scroll;
    public final TagListView tagHistory;
    public final TextView tvType;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivitySearchNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 declares no observable fields, so onFieldChange is never given work.
        super(bindingComponent, root, 0);
        // 9 is the highest slot (8, tag_history) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnSearch = (TextView) bindings[5];
        this.edittext = (EditText) bindings[4];
        this.ivBack = (ImageView) bindings[2];
        this.ivDelete = (ImageView) bindings[7];
        // Both lltool (slot 1) and the root (slot 0) are LinearLayouts; the slot number alone
        // tells them apart.
        this.lltool = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.scroll = (ScrollView) bindings[6];
        // Slot 8 must hold the custom TagListView, or this cast throws ClassCastException.
        this.tagHistory = (TagListView) bindings[8];
        this.tvType = (TextView) bindings[3];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, since nothing in this binding is observed or variable.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Already true at construction because mDirtyFlags starts at -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so false is returned for any id.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never anything to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags under the lock, turning hasPendingBindings false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivitySearchNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root when attachToRoot is true.
        return (ActivitySearchNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_search_new, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then relies on bind to confirm the root tag.
        return bind(inflater.inflate(R.layout.activity_search_new, null, false), bindingComponent);
    }

    public static ActivitySearchNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_search_new_0".
     */
    public static ActivitySearchNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // An untagged view makes equals return false, so it reaches the throw with "null" in the
        // message.
        if (!"layout/activity_search_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchNewBinding(bindingComponent, view);
    }
}
