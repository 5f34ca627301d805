/*
 * Exposes the six id'd views of popupwindow_home_wyq (two ImageViews, a Button, a TextView, a
 * RecyclerView and a nested LinearLayout) as public final fields. Callers get a binding from an
 * inflate overload or from bind, which accepts only a root tagged for this layout; the constructor
 * maps every slot in one tree walk. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock, and a rebind updates no view because the layout declares no
 * variables.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in popupwindow_home_wyq that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class PopupwindowHomeWyqBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 6 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
        sViewsWithIds.put(R.id.btn_tips, 3);
        sViewsWithIds.put(R.id.tv_checkbox, 4);
        sViewsWithIds.put(R.id.my_score, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }
    // views
    public final ImageView back;
    public final Button btn;
    public final ImageView btnTips;
    private final LinearLayout mboundView0;
    /**
     * Slot 5, a LinearLayout inside the tree, apart from the root LinearLayout kept privately in
     * mboundView0.
     */
    public final LinearLayout myScore;
    public final RecyclerView recyclerview;
    public final TextView tvCheckbox;
    // control flags
    private long mDirtyFlags = -1L;

    public PopupwindowHomeWyqBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 is the number of observable fields tracked for this binding.
        super(bindingComponent, root, 0);
        // 7 is the highest slot (6, btn) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[1];
        this.btn = (Button) bindings[6];
        // btnTips is an ImageView even though btn is a Button; the casts follow each view's
        // declared class, not the id.
        this.btnTips = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.myScore = (LinearLayout) bindings[5];
        this.recyclerview = (RecyclerView) bindings[2];
        this.tvCheckbox = (TextView) bindings[4];
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass, so hasPendingBindings is true right after
        // construction.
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
            // Only a zero value means nothing is pending; both -1L and 0x1 count as dirty.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, since the layout defines none.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under one lock keeps a concurrent invalidateAll from
            // being lost.
            mDirtyFlags = 0;
        }
    }

    public static PopupwindowHomeWyqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowHomeWyqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast depends on DataBindingUtil mapping popupwindow_home_wyq to this class.
        return (PopupwindowHomeWyqBinding) DataBindingUtil.inflate(inflater, R.layout.popupwindow_home_wyq, root, attachToRoot, bindingComponent);
    }

    public static PopupwindowHomeWyqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupwindowHomeWyqBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, the root gets no LayoutParams from its layout_ attributes.
        return bind(inflater.inflate(R.layout.popupwindow_home_wyq, null, false), bindingComponent);
    }

    public static PopupwindowHomeWyqBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/popupwindow_home_wyq_0".
     */
    public static PopupwindowHomeWyqBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares from the literal, so a view with no tag is rejected without a
        // NullPointerException.
        if (!"layout/popupwindow_home_wyq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupwindowHomeWyqBinding(bindingComponent, view);
    }
}
