/*
 * Fills the change-spec dialog from the product's spec catalogue and one cart item, then reports
 * the preselected tag indexes to the activity and opens its buy dialog. The item's specid is
 * matched against spec_id in spec_list. The matching entry supplies stock and price for the
 * labels, plus its spec1 and spec2 values. Those values are then found by equality in the spec1
 * and spec2 tag lists to get the indexes to check. For example, with spec1 [Red, Blue], spec2 [S,
 * M] and an entry {spec_id 7, Blue, M}, an item with specid 7 checks index 1 in both groups. When
 * spec2 is empty, a single-level path hides tagTop and sducr.
 */
package com.zalmevan.presenter;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.activity.ActivityShoppingCar;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.DialogShoppingChangetypeActivityBinding;

/**
 * Fills the change-spec dialog for a cart item in ActivityShoppingCar and preselects the item's
 * current spec1/spec2 tags. ActivityShoppingCar.activityShoppingCar must be set before
 * dataProcessing runs.
 */
public class ShoppingCarActivityPresenter {
    /**
     * Used for string resources and toasts.
     */
    public Context context;
    /**
     * Set to false when the item's spec is missing; each call starts again from true.
     */
    private Boolean flag = true;

    public ShoppingCarActivityPresenter(Context context) {
        this.context = context;
    }

    public void dataProcessing(final ShoppingCarTypeEntity typeentity, DialogShoppingChangetypeActivityBinding dialogBinding, ShoppingCarChildEntity shoppingCarChildEntity) {
        //getspec_info  是参数组合
        //获取规格名称并设置点击事件
        String buver_spec_id_1 = "";
        String buver_spec_id_2 = "";
        // Reset on every call, because the presenter can be reused across items.
        flag = true;

        dialogBinding.tvType.setText(shoppingCarChildEntity.getSpec_info());
        dialogBinding.tagGroup.setTags(typeentity.getList().getSpec1());
        dialogBinding.tagGroup.setInfoAndBinding(typeentity, dialogBinding,context);
        dialogBinding.tagGroup.setVisibility(View.VISIBLE);
        // Two-level path, taken only when the product has a second spec dimension.
        if (typeentity.getList().getSpec2().size() > 0) {
            dialogBinding.tagTop.setVisibility(View.VISIBLE);
            dialogBinding.tagTop.setTags(typeentity.getList().getSpec2());
            dialogBinding.tagTop.setInfoAndBinding(typeentity, dialogBinding ,context);
            for (int i = 0; i < typeentity.getList().getSpec_list().size(); i++) {
                if (shoppingCarChildEntity.getSpecid().equals(typeentity.getList().getSpec_list().get(i).getSpec_id())) {
                    dialogBinding.tvNum.setText(context.getString(R.string.Inventory_) + typeentity.getList().getSpec_list().get(i).getStock());
                    dialogBinding.tvSize.setText(context.getString(R.string.RMB) + " " + typeentity.getList().getSpec_list().get(i).getPrice());
                    buver_spec_id_1 = typeentity.getList().getSpec_list().get(i).getSpec1();
                    buver_spec_id_2 = typeentity.getList().getSpec_list().get(i).getSpec2();
                    break;
                }
                // This check runs only on iterations that did not break. Reaching the last index
                // without a match shows the error toast and clears flag, while a match at the last
                // index breaks first. With an empty spec_list the body never runs and flag stays
                // true.
                if (i == typeentity.getList().getSpec_list().size() - 1) {
                    Toast.makeText(context, context.getString(R.string.shoppingcar_product_error), Toast.LENGTH_SHORT).show();
                    flag = false;
                }
            }
            // When the spec is missing, nothing is checked and the buy dialog is not opened.
            if (flag) {
                for (int i = 0; i < typeentity.getList().getSpec1().size(); i++) {
                    if (buver_spec_id_1.equals(typeentity.getList().getSpec1().get(i))) {
                        dialogBinding.tagGroup.getTagViewAt(i).setChecked(true);
                        // The activity keeps the index so it knows the current selection.
                        ActivityShoppingCar.activityShoppingCar.setTagGroupCheckIndex(i);
                        break;
                    }
                }
                for (int i = 0; i < typeentity.getList().getSpec2().size(); i++) {
                    if (buver_spec_id_2.equals(typeentity.getList().getSpec2().get(i))) {
                        dialogBinding.tagTop.getTagViewAt(i).setChecked(true);
                        ActivityShoppingCar.activityShoppingCar.setTagTopCheckIndex(i);
                        ActivityShoppingCar.activityShoppingCar.showBuyDialog();
                        break;
                    }
                }
                ActivityShoppingCar.activityShoppingCar.showBuyDialog();
            }
        } else {
            // Single-level path: the second tag group and sducr are hidden.
            dialogBinding.tagTop.setVisibility(View.GONE);
            dialogBinding.sducr.setVisibility(View.GONE);
            // Unlike the two-level path, no toast is shown here when nothing matches. The labels
            // keep their earlier text.
            for (int i = 0; i < typeentity.getList().getSpec_list().size(); i++) {
                if (shoppingCarChildEntity.getSpecid().equals(typeentity.getList().getSpec_list().get(i).getSpec_id())) {
                    buver_spec_id_1 = typeentity.getList().getSpec_list().get(i).getSpec1();
                    dialogBinding.tvNum.setText(context.getString(R.string.Inventory_) + typeentity.getList().getSpec_list().get(i).getStock());
                    dialogBinding.tvSize.setText(context.getString(R.string.RMB)  + " " + typeentity.getList().getSpec_list().get(i).getPrice());
                    break;
                }
            }
            for (int i = 0; i < typeentity.getList().getSpec1().size(); i++) {
                if (buver_spec_id_1.equals(typeentity.getList().getSpec1().get(i))) {
                    dialogBinding.tagGroup.getTagViewAt(i).setChecked(true);
                    ActivityShoppingCar.activityShoppingCar.setTagGroupCheckIndex(i);
                    break;
                }
            }
            // Opened whether or not a matching entry or tag was found.
            ActivityShoppingCar.activityShoppingCar.showBuyDialog();
        }
    }
}
