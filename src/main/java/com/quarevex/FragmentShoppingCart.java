package com.quarevex;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.ShoppingCarAdapter;
import com.base.BaseFragment;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;
import com.zalmevan.presenter.ShoppingCarPresenter;

import org.obvaren.wyl.databinding.DialogShoppingChangetypeBinding;

/**
 * The cart tab. Owns the change-spec dialog that its presenter fills.
 */
public class FragmentShoppingCart extends BaseFragment {
    public static FragmentShoppingCart fragmentshoppingcar;
    private DialogShoppingChangetypeBinding dialogBinding;
    private Dialog buyDialog;
    private ShoppingCarPresenter presenter;
    private int tagGroupCheckIndex;
    private int tagTopCheckIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentshoppingcar = this;
        buyDialog = new Dialog(context);
        presenter = new ShoppingCarPresenter(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ShoppingCarAdapter.list(context, this::changeType);
    }

    /**
     * Opens the change-spec dialog for a cart item with its spec info; loads until the presenter is done.
     * Each item gets a fresh dialog content, so nothing of an earlier item shows.
     */
    public void changeType(ShoppingCarChildEntity item, ShoppingCarTypeEntity typeEntity) {
        startLoad(1);
        dialogBinding = DialogShoppingChangetypeBinding.inflate(LayoutInflater.from(context));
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
