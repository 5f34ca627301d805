/*
 * Binds the views of the activity_doctor_apply layout, including three EditText fields and a
 * RoundImageView, to typed public fields. The constructor fills an array of 21 slots from the view
 * tree using the static id map, casts each slot into its field, then marks itself dirty and
 * requests a rebind. The static inflate and bind methods all reach the constructor, and bind first
 * checks that the root carries this layout's tag. The binding holds no variables; its only state
 * is a lock-guarded dirty flag that executeBindings resets.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.custom.RoundImageView;

import org.obvaren.wyl.R;

public class ActivityDoctorApplyBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other bound layouts, so every view is located through
     * sViewsWithIds alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot numbers run from 1 to 20, and 0 is kept for the root. For example, R.id.iv_head_pic
     * maps to 6, and bindings[6] becomes ivHeadPic.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolTitle, 2);
        sViewsWithIds.put(R.id.toButton, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.rl_head, 5);
        sViewsWithIds.put(R.id.iv_head_pic, 6);
        sViewsWithIds.put(R.id.x1, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.phone, 9);
        sViewsWithIds.put(R.id.rl_content, 10);
        sViewsWithIds.put(R.id.iv_arrowsxx, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.img1, 13);
        sViewsWithIds.put(R.id.tvsc1, 14);
        sViewsWithIds.put(R.id.img2, 15);
        sViewsWithIds.put(R.id.tvsc2, 16);
        sViewsWithIds.put(R.id.img3, 17);
        sViewsWithIds.put(R.id.tvsc3, 18);
        sViewsWithIds.put(R.id.img4, 19);
        sViewsWithIds.put(R.id.tvsc4, 20);
    }
    // views
    public final EditText content;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final ImageView img4;
    public final ImageView ivArrowsxx;
    public final RoundImageView ivHeadPic;
    private final LinearLayout mboundView0;
    public final EditText name;
    public final EditText phone;
    public final RelativeLayout rlContent;
    public final RelativeLayout rlHead;
    public final ScrollView scroll;
    public final Button toButton;
    public final TextView toolTitle;
    public final Toolbar toolbar;
    public final TextView tvsc1;
    public final TextView tvsc2;
    public final TextView tvsc3;
    public final TextView tvsc4;
    public final ImageView x1;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityDoctorApplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 21 slots cover indices 0 through 20, the highest being tvsc4. Ids absent from the
        // inflated tree leave their slot null, and the matching field then stays null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.content = (EditText) bindings[12];
        this.img1 = (ImageView) bindings[13];
        this.img2 = (ImageView) bindings[15];
        this.img3 = (ImageView) bindings[17];
        this.img4 = (ImageView) bindings[19];
        this.ivArrowsxx = (ImageView) bindings[11];
        this.ivHeadPic = (RoundImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root. A second bind call on the same view would then
        // fail its tag check.
        this.mboundView0.setTag(null);
        this.name = (EditText) bindings[8];
        this.phone = (EditText) bindings[9];
        this.rlContent = (RelativeLayout) bindings[10];
        this.rlHead = (RelativeLayout) bindings[5];
        this.scroll = (ScrollView) bindings[4];
        this.toButton = (Button) bindings[3];
        this.toolTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvsc1 = (TextView) bindings[14];
        this.tvsc2 = (TextView) bindings[16];
        this.tvsc3 = (TextView) bindings[18];
        this.tvsc4 = (TextView) bindings[20];
        this.x1 = (ImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock pairs with the read-and-reset in executeBindings. A flag set while a rebind
            // is running is therefore kept for the next one rather than lost.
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
        // Any variable id is rejected with false, because this binding declares no variables.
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
            // Clearing under the lock is the whole effect here; nothing in the views depends on
            // the flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityDoctorApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorApplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent still supplies layout params, but the view is not
        // added to it.
        return (ActivityDoctorApplyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_doctor_apply, root, attachToRoot, bindingComponent);
    }

    public static ActivityDoctorApplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorApplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes a null parent, so root layout params from XML are dropped, and then relies on
        // bind to verify the tag.
        return bind(inflater.inflate(R.layout.activity_doctor_apply, null, false), bindingComponent);
    }

    public static ActivityDoctorApplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDoctorApplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including null, raises a RuntimeException that reports the
        // tag it found.
        if (!"layout/activity_doctor_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoctorApplyBinding(bindingComponent, view);
    }
}
