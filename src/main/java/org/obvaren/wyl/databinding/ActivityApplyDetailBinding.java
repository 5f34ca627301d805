/*
 * Wraps an inflated activity_apply_detail view tree and exposes twenty of its descendants as typed
 * final fields. Those fields are cast from the array that mapBindings fills using the id-to-slot
 * table. Every inflate overload ends either in DataBindingUtil.inflate or in bind. bind accepts a
 * root only when its tag names this layout, then runs the constructor, which clears that tag,
 * registers the binding on the root and marks it dirty. executeBindings later just resets the
 * dirty word, which is the only mutable state and is guarded by the instance monitor.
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
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.custom.ImageCycleViewHome1;
import com.view.TextViewPrice;
import jp.wasabeef.richeditor.RichEditor;

import org.obvaren.wyl.R;

/**
 * Holds typed references to the views in activity_apply_detail that have ids. The layout declares no
 * variables, so this class binds no data itself.
 */
public class ActivityApplyDetailBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view id to its slot in the bindings array; only ids listed here get a slot and a
     * field.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 20 are indexes into the array mapBindings returns. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_share, 2);
        sViewsWithIds.put(R.id.ll_collect, 3);
        sViewsWithIds.put(R.id.iv_collec, 4);
        sViewsWithIds.put(R.id.ll_phone, 5);
        sViewsWithIds.put(R.id.ll_private, 6);
        sViewsWithIds.put(R.id.imagecycleview, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.shorttitle, 9);
        sViewsWithIds.put(R.id.tvmPrice, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.ll_company, 13);
        sViewsWithIds.put(R.id.company_logo, 14);
        sViewsWithIds.put(R.id.company_name, 15);
        sViewsWithIds.put(R.id.address, 16);
        sViewsWithIds.put(R.id.mEditor, 17);
        sViewsWithIds.put(R.id.tv_image, 18);
        sViewsWithIds.put(R.id.web_view, 19);
        sViewsWithIds.put(R.id.rvProduct, 20);
    }
    // views
    public final TextView address;
    public final ImageView companyLogo;
    public final TextView companyName;
    public final ImageCycleViewHome1 imagecycleview;
    public final ImageView ivBack;
    public final ImageView ivCollec;
    public final ImageView ivShare;
    public final LinearLayout llCollect;
    public final LinearLayout llCompany;
    /**
     * Cast to TextView in the constructor, so the layout must put this id on a TextView or
     * construction throws ClassCastException.
     */
    public final TextView llPhone;
    public final TextView llPrivate;
    public final RichEditor mEditor;
    /**
     * The root LinearLayout from slot 0, kept private; callers reach it through getRoot.
     */
    private final LinearLayout mboundView0;
    public final RecyclerView rvProduct;
    public final TextView shorttitle;
    public final TextView title;
    public final TextView tvImage;
    public final TextView tvNum;
    public final TextView tvTime;
    public final TextViewPrice tvmPrice;
    public final WebView webView;
    // control flags
    private long mDirtyFlags = -1L;

    /**
     * Throws ClassCastException if any listed id sits on a view of another type, for example if
     * slot 17 held anything other than a RichEditor.
     */
    public ActivityApplyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observable fields to track, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // 21 is the highest slot (20, rvProduct) plus one.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.address = (TextView) bindings[16];
        this.companyLogo = (ImageView) bindings[14];
        this.companyName = (TextView) bindings[15];
        this.imagecycleview = (ImageCycleViewHome1) bindings[7];
        this.ivBack = (ImageView) bindings[1];
        this.ivCollec = (ImageView) bindings[4];
        this.ivShare = (ImageView) bindings[2];
        this.llCollect = (LinearLayout) bindings[3];
        this.llCompany = (LinearLayout) bindings[13];
        this.llPhone = (TextView) bindings[5];
        this.llPrivate = (TextView) bindings[6];
        this.mEditor = (RichEditor) bindings[17];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root's tag is cleared, bind refuses this view, so each root gets one binding.
        this.mboundView0.setTag(null);
        this.rvProduct = (RecyclerView) bindings[20];
        this.shorttitle = (TextView) bindings[9];
        this.title = (TextView) bindings[8];
        this.tvImage = (TextView) bindings[18];
        this.tvNum = (TextView) bindings[12];
        this.tvTime = (TextView) bindings[11];
        this.tvmPrice = (TextViewPrice) bindings[10];
        this.webView = (WebView) bindings[19];
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Sets the dirty word to 1 and schedules a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a pass is pending; with no variables, 1 is the only flag
            // ever set.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never happens while this monitor is
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction the word is 1, so this returns true; after
            // executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is recognised, so every call returns false and the argument is ignored.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change reported here ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear happen under one lock. An invalidateAll on another thread that lands
        // before the clear is consumed by this pass; one that lands after it leaves the word at 1
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityApplyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class by layout id, and the cast relies on that being
        // this class; root and attachToRoot pass straight to the inflater.
        return (ActivityApplyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_apply_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityApplyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityApplyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not resolved, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_apply_detail, null, false), bindingComponent);
    }

    public static ActivityApplyDetailBinding bind(View view) {
        // Uses whatever default component DataBindingUtil currently holds.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException unless the root tag equals "layout/activity_apply_detail_0".
     */
    public static ActivityApplyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a null tag fails the check without a
        // NullPointerException, and the message then ends in "null".
        if (!"layout/activity_apply_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding; nothing here caches or reuses one.
        return new ActivityApplyDetailBinding(bindingComponent, view);
    }
}
