/*
 * Fills a row with checkable spec tags. A tap checks only that tag and reports its index to the
 * cart screen behind the dialog. It then looks up the spec matching the checked tags of both rows
 * and shows its stock and price. Each TagGroup holds references to both rows and both labels,
 * supplied by setInfoAndBinding, which must run before the first tap because check uses all of
 * them.
 */
package com.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.activity.ActivityShoppingCar;
import com.common.CommonUntil;
import com.entity.ShoppingCarTypeEntity;
import com.quarevex.FragmentShoppingCart;

import java.util.List;
import java.util.function.IntConsumer;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.DialogShoppingChangetypeActivityBinding;
import org.obvaren.wyl.databinding.DialogShoppingChangetypeBinding;

/**
 * One row of spec tags in the cart's change-spec dialog; one tag of a row is checked at a time.
 * A checked pair (spec1 row, spec2 row) shows that spec's stock and price and tells the host.
 */
public class TagGroup extends LinearLayout {
    private ShoppingCarTypeEntity entity;
    private TagGroup group, top;
    private TextView tvNum, tvSize;
    private Context context;
    private IntConsumer host;

    public TagGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int index = i;
            CheckedTextView tag = new CheckedTextView(getContext());
            tag.setText(tags.get(i));
            tag.setBackgroundResource(R.drawable.tag_spec);
            // 8dp is converted to pixels for the current density, and the vertical padding is half
            // of it.
            int padding = CommonUntil.dip2px(getContext(), 8);
            tag.setPadding(padding, padding / 2, padding, padding / 2);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = padding;
            tag.setOnClickListener(v -> check(index));
            addView(tag, params);
        }
    }

    public CheckedTextView getTagViewAt(int index) {
        return (CheckedTextView) getChildAt(index);
    }

    /**
     * The host callback depends on which row this is: the tagGroup row reports through
     * setTagGroupCheckIndex, any other row through setTagTopCheckIndex. The cart is read from a
     * static field on FragmentShoppingCart.
     */
    public void setInfoAndBinding(ShoppingCarTypeEntity entity, DialogShoppingChangetypeBinding binding, Context context) {
        FragmentShoppingCart cart = FragmentShoppingCart.fragmentshoppingcar;
        setInfo(entity, binding.tagGroup, binding.tagTop, binding.tvNum, binding.tvSize, context,
                this == binding.tagGroup ? cart::setTagGroupCheckIndex : cart::setTagTopCheckIndex);
    }

    /**
     * Same wiring for the dialog shown from ActivityShoppingCar, whose instance comes from its
     * static field.
     */
    public void setInfoAndBinding(ShoppingCarTypeEntity entity, DialogShoppingChangetypeActivityBinding binding, Context context) {
        ActivityShoppingCar cart = ActivityShoppingCar.activityShoppingCar;
        setInfo(entity, binding.tagGroup, binding.tagTop, binding.tvNum, binding.tvSize, context,
                this == binding.tagGroup ? cart::setTagGroupCheckIndex : cart::setTagTopCheckIndex);
    }

    private void setInfo(ShoppingCarTypeEntity entity, TagGroup group, TagGroup top, TextView tvNum, TextView tvSize,
                         Context context, IntConsumer host) {
        this.entity = entity;
        this.group = group;
        this.top = top;
        this.tvNum = tvNum;
        this.tvSize = tvSize;
        this.context = context;
        this.host = host;
    }

    private void check(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            getTagViewAt(i).setChecked(i == index);
        }
        // The host hears the index before the labels change.
        host.accept(index);
        String spec1 = group.checkedTag(), spec2 = top.checkedTag();
        // The loop does not stop at a match. When several specs match, the last one's stock and
        // price stay shown, and when none match the labels keep their earlier text.
        for (ShoppingCarTypeEntity.ListBean.SpecListBean spec : entity.getList().getSpec_list()) {
            // Without a second row only spec1 has to match.
            if (spec.getSpec1().equals(spec1) && (top.getVisibility() != VISIBLE || spec.getSpec2().equals(spec2))) {
                tvNum.setText(context.getString(R.string.Inventory_) + spec.getStock());
                tvSize.setText(context.getString(R.string.RMB) + " " + spec.getPrice());
            }
        }
    }

    /**
     * Returns the text of the first checked tag, or an empty string when nothing in the row is
     * checked.
     */
    private String checkedTag() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getTagViewAt(i).isChecked()) {
                return getTagViewAt(i).getText().toString();
            }
        }
        return "";
    }
}
