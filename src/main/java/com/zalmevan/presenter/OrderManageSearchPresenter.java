package com.zalmevan.presenter;

import android.content.Context;

import com.zalmevan.view.OrderManageSearchView;

/**
 * Presenter of the merchant order rows, which here offer no actions.
 */
public class OrderManageSearchPresenter {
    public OrderManageSearchPresenter(OrderManageSearchView view, Context context) {
    }
}
