package com.zalmevan.view;

/**
 * A screen listing merchant orders.
 */
public interface OrderManageSearchView {
    void refreshData();
}
