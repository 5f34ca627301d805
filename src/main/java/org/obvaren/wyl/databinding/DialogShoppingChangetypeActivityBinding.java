/*
 * Wraps the inflated dialog_shopping_changetype_activity tree so callers reach its six id'd views
 * through public final fields. The inflate overloads build the tree and end in
 * DataBindingUtil.inflate or bind; bind checks the root's layout tag, then the constructor fills
 * every field from one mapBindings pass. mDirtyFlags, guarded by the instance lock, is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, but no view changes on
 * a rebind.
 */
package org.obvaren.wyl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.custom.TagGroup;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in dialog_shopping_changetype_activity that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class DialogShoppingChangetypeActivityBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings builds no nested
     * bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 1);
        sViewsWithIds.put(R.id.tv_size, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tag_group, 4);
        sViewsWithIds.put(R.id.sducr, 5);
        sViewsWithIds.put(R.id.tag_top, 6);
    }
    // views
    private final LinearLayout mboundView0;
    public final View sducr;
    public final TagGroup tagGroup;
    public final TagGroup tagTop;
    public final TextView tvNum;
    public final TextView tvSize;
    public final TextView tvType;
    // control flags
    private long mDirtyFlags = -1L;

    public DialogShoppingChangetypeActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the count of observable fields the base class tracks, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 7 is the highest slot (6, tag_top) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.sducr = (View) bindings[5];
        // Each cast must match the view class declared in the layout or a ClassCastException is
        // thrown here; an id absent from the tree leaves its slot and field null.
        this.tagGroup = (TagGroup) bindings[4];
        this.tagTop = (TagGroup) bindings[6];
        this.tvNum = (TextView) bindings[3];
        this.tvSize = (TextView) bindings[2];
        this.tvType = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1L, every bit set, so this is true even before the first
            // invalidateAll, and stays true until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id because the layout declares no variables.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags out under the same lock as invalidateAll means an invalidation
            // arriving after this point sets 0x1 again and is seen by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static DialogShoppingChangetypeActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShoppingChangetypeActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (DialogShoppingChangetypeActivityBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_shopping_changetype_activity, root, attachToRoot, bindingComponent);
    }

    public static DialogShoppingChangetypeActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogShoppingChangetypeActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the inflater makes no LayoutParams for the root, so its layout_
        // attributes are dropped; the tag is then checked by bind.
        return bind(inflater.inflate(R.layout.dialog_shopping_changetype_activity, null, false), bindingComponent);
    }

    public static DialogShoppingChangetypeActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/dialog_shopping_changetype_activity_0".
     */
    public static DialogShoppingChangetypeActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag fails too, because equals on the literal returns false for null; the
        // message shows the tag that was found.
        if (!"layout/dialog_shopping_changetype_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShoppingChangetypeActivityBinding(bindingComponent, view);
    }
}
