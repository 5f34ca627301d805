/*
 * Binds the views of the activity_doctor_secondary_classify layout to typed fields: a toolbar row
 * with back, search field and search button, a MaterialRefreshLayout wrapping a RecyclerView, and
 * a loadend text view. The constructor maps ids to slots 1 to 8 through the static table, casts
 * each slot, then invalidates to schedule a first rebind. The inflate and bind overloads converge
 * on the constructor once the root's layout tag is confirmed. The binding holds no variables; its
 * dirty flags are read and cleared under the instance lock.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cjj.MaterialRefreshLayout;
import com.custom.DrawableCenterEditText;

import org.obvaren.wyl.R;

public class ActivityDoctorSecondaryClassifyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * For example, R.id.edittext maps to 4, so bindings[4] is cast to DrawableCenterEditText and
     * stored in edittext. The root is not listed and takes slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.line_top, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.edittext, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.rvProduct, 7);
        sViewsWithIds.put(R.id.loadend, 8);
    }
    // views
    public final ImageView back;
    public final TextView btnSearch;
    public final DrawableCenterEditText edittext;
    public final LinearLayout lineTop;
    public final TextView loadend;
    private final LinearLayout mboundView0;
    public final MaterialRefreshLayout refresh;
    public final RecyclerView rvProduct;
    public final Toolbar toolbar;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityDoctorSecondaryClassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A size of 9 covers slots 0 to 8, where loadend is highest. A mapped id missing from the
        // inflated tree leaves its field null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[3];
        this.btnSearch = (TextView) bindings[5];
        this.edittext = (DrawableCenterEditText) bindings[4];
        this.lineTop = (LinearLayout) bindings[2];
        this.loadend = (TextView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a later bind on the same view throw.
        this.mboundView0.setTag(null);
        this.refresh = (MaterialRefreshLayout) bindings[6];
        this.rvProduct = (RecyclerView) bindings[7];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so it cannot interleave with the read-and-reset in
            // executeBindings. requestRebind then schedules a pass.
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
        // Returns false for every id, because no variables are declared here.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the 0 observed fields given to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together makes hasPendingBindings false afterwards. No
            // views are touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDoctorSecondaryClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorSecondaryClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast holds only while DataBindingUtil maps this layout id to this class.
        return (ActivityDoctorSecondaryClassifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_doctor_secondary_classify, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoctorSecondaryClassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorSecondaryClassifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout params from XML are ignored, and then goes
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_doctor_secondary_classify, null, false), bindingComponent);
    }

    public static ActivityDoctorSecondaryClassifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorSecondaryClassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws with the found tag in the message for any view not tagged as this layout's root,
        // null included.
        if (!"layout/activity_doctor_secondary_classify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoctorSecondaryClassifyBinding(bindingComponent, view);
    }
}
