/*
 * The constructor has mapBindings find each view whose id is in sViewsWithIds, keeps it in a final
 * field, tags the root with this binding and marks it dirty. The inflate overloads that take a
 * parent go through DataBindingUtil.inflate; those without one inflate the layout themselves and
 * pass it to bind, which checks the root's tag first. With no variables, executeBindings only
 * clears the dirty flag.
 */
package org.obvaren.wyl.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_apply_classify that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityApplyClassifyBinding extends ViewDataBinding {

    /**
     * The layout includes no other layouts, so nothing is passed for included bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 2 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edittext, 1);
        sViewsWithIds.put(R.id.pager, 2);
    }
    // views
    public final EditText edittext;
    private final LinearLayout mboundView0;
    public final ViewPager pager;
    // control flags
    private long mDirtyFlags = -1L;

    public ActivityApplyClassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 is the highest slot (2, pager) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edittext = (EditText) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[2];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, though executeBindings has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since there are no variables to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Always false: the layout has no variables, so every id is rejected.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock so hasPendingBindings sees the change; the read
            // value is not used.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityApplyClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyClassifyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated layout is added to root.
        return (ActivityApplyClassifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_classify, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyClassifyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyClassifyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so no parent layout params are applied; bind then checks the
        // tag.
        return bind(inflater.inflate(R.layout.activity_apply_classify, null, false), bindingComponent);
    }

    public static ActivityApplyClassifyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_apply_classify_0".
     */
    public static ActivityApplyClassifyBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_apply_classify_0".equals(view.getTag())) {
            // A view from another layout, or one already bound, lands here; the message shows the
            // tag it had, for example null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityApplyClassifyBinding(bindingComponent, view);
    }
}
