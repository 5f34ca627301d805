package com.activity;

import android.app.Dialog;
import android.os.Bundle;

import com.adapter.ShoppingCarAdapter;
import com.base.BaseActivity;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;
import com.zalmevan.presenter.ShoppingCarActivityPresenter;

import org.obvaren.wyl.databinding.DialogShoppingChangetypeActivityBinding;

/**
 * The cart as a screen of its own. Owns the change-spec dialog that its presenter fills.
 */
public class ActivityShoppingCar extends BaseActivity {
    public static ActivityShoppingCar activityShoppingCar;
    private DialogShoppingChangetypeActivityBinding dialogBinding;
    private Dialog buyDialog;
    private ShoppingCarActivityPresenter presenter;
    private int tagGroupCheckIndex;
    private int tagTopCheckIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityShoppingCar = this;
        setContentView(ShoppingCarAdapter.list(context, this::changeType));
        buyDialog = new Dialog(context);
        presenter = new ShoppingCarActivityPresenter(context);
    }

    /**
     * Opens the change-spec dialog for a cart item with its spec info, in a fresh dialog content.
     */
    public void changeType(ShoppingCarChildEntity item, ShoppingCarTypeEntity typeEntity) {
        dialogBinding = DialogShoppingChangetypeActivityBinding.inflate(getLayoutInflater());
        buyDialog.setContentView(dialogBinding.getRoot());
        presenter.dataProcessing(typeEntity, dialogBinding, item);
    }

    public void setTagGroupCheckIndex(int index) {
        tagGroupCheckIndex = index;
    }

    public void setTagTopCheckIndex(int index) {
        tagTopCheckIndex = index;
    }

    public void showBuyDialog() {
        buyDialog.show();
    }
}
