/*
 * Presents a marketing menu whose two rows open the coupon management screen and the screen for
 * adding activity products; it also reads a company id from the launching intent.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.base.BaseActivity;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityMarketingBinding;

/**
 * 营销活动
 */
public class ActivityMarketingActivity extends BaseActivity {
    private ActivityMarketingBinding binding = null;
    /**
     * Company id from the "id" extra; it stays empty when the intent carries no extras.
     */
    String mCompanyId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_marketing);
        initToolBar(binding.toolbar, getString(R.string.title_marketing));
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mCompanyId = bundle.getString("id");

        }
        initClick();
    }

    private void initClick() {
        binding.relCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both rows start their screens without passing any extras.
                StartActivity(ActivityCouponManage.class);
            }
        });
        binding.rel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StartActivity(ActivityAddActivityProduct.class);
            }
        });

    }
}
