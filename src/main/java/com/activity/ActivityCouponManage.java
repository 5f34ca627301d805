/*
 * Shows the coupon screen by adding a FragmentAppointCoupon to the fl_coupon container after the
 * layout is set.
 */
package com.activity;

import android.os.Bundle;

import com.base.BaseActivity;
import com.quarevex.FragmentAppointCoupon;

import org.obvaren.wyl.R;

/**
 * The coupon screen of marketing: holds the coupon list.
 */
public class ActivityCouponManage extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_manage);
        // Must come after setContentView, because the fl_coupon container has to exist when the
        // transaction commits.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_coupon, new FragmentAppointCoupon()).commit();
    }
}
