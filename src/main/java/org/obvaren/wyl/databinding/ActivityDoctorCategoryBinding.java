/*
 * Binds the activity_doctor_category layout's toolbar, OK button, image, two text views and
 * RecyclerView to typed fields. The static id map assigns slots 1 to 6, mapBindings fills a 7-slot
 * array with the root at slot 0, and the constructor casts each slot before scheduling a rebind.
 * The inflate and bind methods all reach the constructor, and bind refuses a root without this
 * layout's tag. Rebinding only clears the lock-guarded dirty flag, since no variables exist.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.wyl.R;

public class ActivityDoctorCategoryBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * For example, R.id.btn_ok maps to 2, so bindings[2] becomes btnOk. The root is not listed and
     * always occupies slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.rv_view, 6);
    }
    // views
    public final Button btnOk;
    public final ImageView img;
    private final LinearLayout mboundView0;
    public final RecyclerView rvView;
    public final Toolbar toolbar;
    public final TextView tv1;
    public final TextView tvName;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityDoctorCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the highest slot (6, for rv_view) plus one. A widget of the wrong type under one of
        // these ids throws ClassCastException in the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnOk = (Button) bindings[2];
        this.img = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's tag cleared, bind on the same view afterwards fails the tag check.
        this.mboundView0.setTag(null);
        this.rvView = (RecyclerView) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.tv1 = (TextView) bindings[4];
        this.tvName = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag under the lock keeps it consistent with the reset in
            // executeBindings. requestRebind then schedules that method.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are defined, so every id returns false.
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
            // Only clears the pending state; no view is written.
            mDirtyFlags = 0;
        }
    }

    public static ActivityDoctorCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The returned binding type is chosen from the layout id, and this cast depends on
        // activity_doctor_category mapping to this class.
        return (ActivityDoctorCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_doctor_category, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoctorCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means root layout params from XML are not applied before bind checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_doctor_category, null, false), bindingComponent);
    }

    public static ActivityDoctorCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails with the found tag in the message when the view is not this layout's untouched
        // root.
        if (!"layout/activity_doctor_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoctorCategoryBinding(bindingComponent, view);
    }
}
