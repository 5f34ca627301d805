/*
 * Gives typed access to the eight id'd views of activity_login: toolbar, two EditTexts, a Button,
 * two TextViews and two LinearLayouts. Construction casts each slot of the mapBindings array into
 * its field, clears the root tag, registers the binding on the root and marks it dirty. Every
 * static entry point reaches the constructor through DataBindingUtil.inflate or through bind's tag
 * check. Because the layout has no variables, executeBindings only clears the dirty word that
 * invalidateAll sets under the same lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_login that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityLoginBinding extends ViewDataBinding {

    /**
     * Null: activity_login includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each id listed here becomes one slot, and that slot becomes one field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.login_phone, 2);
        sViewsWithIds.put(R.id.login_pwd, 3);
        sViewsWithIds.put(R.id.login_btn, 4);
        sViewsWithIds.put(R.id.login_forgetpwd, 5);
        sViewsWithIds.put(R.id.register_activity, 6);
        sViewsWithIds.put(R.id.llQQ, 7);
        sViewsWithIds.put(R.id.llwexin, 8);
    }
    // views
    public final LinearLayout llQQ;
    public final LinearLayout llwexin;
    public final Button loginBtn;
    public final TextView loginForgetpwd;
    public final EditText loginPhone;
    public final EditText loginPwd;
    /**
     * Private root LinearLayout; getRoot returns it to callers.
     */
    private final LinearLayout mboundView0;
    public final TextView registerActivity;
    public final Toolbar toolbar;
    // control flags
    private long mDirtyFlags = -1L;

    /**
     * Casts throw ClassCastException if the layout changes a view's type; for example, login_phone
     * in slot 2 must stay an EditText.
     */
    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // The trailing 0 is the count of observable fields, so nothing is tracked for change.
        super(bindingComponent, root, 0);
        // 9 is the highest slot (8, llwexin) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.llQQ = (LinearLayout) bindings[7];
        this.llwexin = (LinearLayout) bindings[8];
        this.loginBtn = (Button) bindings[4];
        this.loginForgetpwd = (TextView) bindings[5];
        this.loginPhone = (EditText) bindings[2];
        this.loginPwd = (EditText) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.registerActivity = (TextView) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        // Links this binding to the root view so it can be retrieved from the view.
        setRootTag(root);
        // Sets the dirty word to 1 and requests a pass, so hasPendingBindings is true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the monitor is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until executeBindings zeroes the
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so this always reports the variable as unused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and resetting under one lock keeps a concurrent invalidateAll from being
            // lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil returning this class for R.layout.activity_login; the parent
        // and attach flag go to the inflater as given.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so XML layout params on the root are not resolved, then
        // checked by bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        // Falls back to DataBindingUtil's current default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_login_0".
     */
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag a plain mismatch rather than a
        // NullPointerException.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each successful call yields a fresh binding object.
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
