/*
 * Binds the views of the activity_doctor_add layout to typed fields, so callers reach them without
 * looking each one up. A static map gives each view id a slot in an array that mapBindings fills
 * from the inflated tree. The constructor casts each slot into its field, then marks the binding
 * dirty and requests a rebind. Every inflate and bind factory ends in that constructor, either
 * directly or through DataBindingUtil, after the root's layout tag has been checked. The only
 * mutable state is the dirty flags, guarded by the instance lock; executeBindings clears them,
 * since no variables are bound.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.obvaren.wyl.R;

public class ActivityDoctorAddBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view's resource id to its slot in the bindings array. Slot 0 is not listed because
     * it holds the root, which mapBindings finds by its layout tag. For example, R.id.btn_apply
     * maps to 17, and the constructor reads bindings[17] into btnApply.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolTitle, 2);
        sViewsWithIds.put(R.id.toButton, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.head_pic, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.categoryName, 8);
        sViewsWithIds.put(R.id.img1, 9);
        sViewsWithIds.put(R.id.img2, 10);
        sViewsWithIds.put(R.id.img3, 11);
        sViewsWithIds.put(R.id.img4, 12);
        sViewsWithIds.put(R.id.rl_apply, 13);
        sViewsWithIds.put(R.id.iv_apply, 14);
        sViewsWithIds.put(R.id.tv_notice, 15);
        sViewsWithIds.put(R.id.tvremark, 16);
        sViewsWithIds.put(R.id.btn_apply, 17);
        sViewsWithIds.put(R.id.rl_fail, 18);
        sViewsWithIds.put(R.id.iv_fail, 19);
        sViewsWithIds.put(R.id.tv_fail_notice, 20);
        sViewsWithIds.put(R.id.tv_fail_reson, 21);
        sViewsWithIds.put(R.id.btn_fail, 22);
        sViewsWithIds.put(R.id.btn_server, 23);
    }
    // views
    public final Button btnApply;
    public final Button btnFail;
    public final Button btnServer;
    public final TextView categoryName;
    public final TextView content;
    public final ImageView headPic;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView ivApply;
    public final ImageView ivFail;
    private final LinearLayout mboundView0;
    public final TextView name;
    public final RelativeLayout rlApply;
    public final RelativeLayout rlFail;
    public final ScrollView scroll;
    public final Button toButton;
    public final TextView toolTitle;
    public final Toolbar toolbar;
    public final TextView tvFailNotice;
    public final TextView tvFailReson;
    public final TextView tvNotice;
    public final TextView tvremark;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityDoctorAddBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 24 is one more than the highest slot (23, for btn_server), so every mapped view
        // fits. Each cast below throws ClassCastException if the layout puts a different widget
        // type under that id.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.btnApply = (Button) bindings[17];
        this.btnFail = (Button) bindings[22];
        this.btnServer = (Button) bindings[23];
        this.categoryName = (TextView) bindings[8];
        this.content = (TextView) bindings[7];
        this.headPic = (ImageView) bindings[5];
        this.img1 = (ImageView) bindings[9];
        this.img2 = (ImageView) bindings[10];
        this.img3 = (ImageView) bindings[11];
        this.img4 = (ImageView) bindings[12];
        this.ivApply = (ImageView) bindings[14];
        this.ivFail = (ImageView) bindings[19];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root. After this, the tag check in bind rejects the same
        // view, so a root gets only one binding this way.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[6];
        this.rlApply = (RelativeLayout) bindings[13];
        this.rlFail = (RelativeLayout) bindings[18];
        this.scroll = (ScrollView) bindings[4];
        this.toButton = (Button) bindings[3];
        this.toolTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvFailNotice = (TextView) bindings[20];
        this.tvFailReson = (TextView) bindings[21];
        this.tvNotice = (TextView) bindings[15];
        this.tvremark = (TextView) bindings[16];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false and changes nothing.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the 0 observed fields passed to the super constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, which is what makes
            // hasPendingBindings return false afterwards. No view is updated because nothing is
            // bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDoctorAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorAddBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding type from the layout id, so this cast holds only
        // while activity_doctor_add maps to this class.
        return (ActivityDoctorAddBinding) DataBindingUtil.inflate(inflater, R.layout.activity_doctor_add, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoctorAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorAddBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params declared on the root in XML are not applied.
        // It then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_doctor_add, null, false), bindingComponent);
    }

    public static ActivityDoctorAddBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorAddBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag fails here, with its tag in the message. That includes a
        // null tag and a root already bound.
        if (!"layout/activity_doctor_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoctorAddBinding(bindingComponent, view);
    }
}
