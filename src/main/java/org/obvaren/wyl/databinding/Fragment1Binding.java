/*
 * Exposes the toolbar, the rel_bottom RelativeLayout and the img_close ImageView of fragment1 as
 * public final fields, filled once when the binding is built. Callers reach it through the inflate
 * or bind overloads; bind verifies the root's layout tag before the constructor maps the three
 * slots. A single dirty bit in mDirtyFlags, guarded by the instance lock, records whether a rebind
 * is pending, and executeBindings clears it without touching any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in fragment1 that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class Fragment1Binding extends ViewDataBinding {

    /**
     * No included layouts, so the binding array holds plain views only.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rel_bottom, 2);
        sViewsWithIds.put(R.id.img_close, 3);
    }
    // views
    public final ImageView imgClose;
    private final LinearLayout mboundView0;
    public final RelativeLayout relBottom;
    public final Toolbar toolbar;
    // control flags
    private long mDirtyFlags = -1L;

    /**
     * Does not check the root's layout tag; bind performs that check before calling this.
     */
    public Fragment1Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the highest slot (3, img_close) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgClose = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.relBottom = (RelativeLayout) bindings[2];
        // toolbar must be the support Toolbar class, since a framework Toolbar in the layout would
        // fail this cast.
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        // Schedules the first pass through requestRebind; hasPendingBindings is true until it
        // runs.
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
            // Any set bit counts, so the initial -1L and the 0x1 from invalidateAll both read as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            // Copying then zeroing under the lock keeps the read and reset atomic against
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static Fragment1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static Fragment1Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Unlike the two-argument inflate, this passes root as the parent, so layout params come
        // from it even when attachToRoot is false.
        return (Fragment1Binding) DataBindingUtil.inflate(inflater, R.layout.fragment1, root, attachToRoot, bindingComponent);
    }

    public static Fragment1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static Fragment1Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment1, null, false), bindingComponent);
    }

    public static Fragment1Binding bind(View view) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/fragment1_0".
     */
    public static Fragment1Binding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag fails this test too, and the thrown message includes whatever tag was found.
        if (!"layout/fragment1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Fragment1Binding(bindingComponent, view);
    }
}
