/*
 * Shows an alert with the coupon explanation text and one confirm button that only closes it; each
 * call builds a new dialog.
 */
package com.common;

import android.app.AlertDialog;
import android.content.Context;

import org.obvaren.wyl.R;

/**
 * Explains how coupons are used.
 */
public class ExplainCouponDialog {

    public void initShow(Context context) {
        new AlertDialog.Builder(context).setMessage(R.string.tips_coupon_explain).setPositiveButton(R.string.confirm, null).show();
    }
}
