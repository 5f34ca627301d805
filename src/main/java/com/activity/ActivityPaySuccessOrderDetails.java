/*
 * Shows one order's details: address, consignee, total price, a list of order items and a second
 * list of order information. The order id comes from the intent's "id" extra. onCreate and
 * pull-to-refresh both fetch the whole detail in a single request. responseSucceed replaces every
 * view on code "40000" and otherwise toasts the server's hint.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;

import com.adapter.OrderDetails3Adapter;
import com.adapter.PaySuccessOrderDetailsAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.custom.FullyLinearLayoutManager;
import com.entity.PaySuccessOrderDetailsEntity;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityPaySuccessOrderDetailsBinding;

/**
 * 支付成功后的订单详情
 */
public class ActivityPaySuccessOrderDetails extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    private ActivityPaySuccessOrderDetailsBinding mBinding = null;
    /**
     * The token follows directly; initData then appends "&id=" and the order id, for example
     * apps/order/detailNew?token=…&id=T1.
     */
    private static final String MURL = "apps/order/detailNew?token=";
    private PaySuccessOrderDetailsEntity mEntity = null;
    /**
     * Stays empty when the intent carries no extras.
     */
    private String mId = "";
    private PaySuccessOrderDetailsAdapter mAdapter = null;
    private OrderDetails3Adapter mOrderAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success_order_details);
        initToolBar(mBinding.toolbar, getString(R.string.title_order_details), mBinding.ivImg);
        initBunder();
        initView();
        initData();
    }

    /**
     * 初始化参数
     */
    private void initBunder() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mId = bundle.getString("id");
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The swipe layout is handed to the request helper; responseSucceed never changes its
        // refreshing state.
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&id=" + mId, null, mBinding.swipe, 0);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.swipe.setOnRefreshListener(this);
        mEntity = new PaySuccessOrderDetailsEntity();
        mBinding.rvView1.setLayoutManager(new FullyLinearLayoutManager(context));
        // This adapter is created once and reused on every refresh, while rvView2 gets a new
        // adapter per response.
        mAdapter = new PaySuccessOrderDetailsAdapter(context, null);
        mBinding.rvView2.setLayoutManager(new FullyLinearLayoutManager(context));
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("code").equals("40000")) {
                mEntity = JSON.parseObject(response, PaySuccessOrderDetailsEntity.class);
                mBinding.tvAddress.setText(mEntity.getList().getAddress_info().getAddress_detail());
                // The consignee view shows the address_title field of address_info.
                mBinding.tvConsignee.setText(mEntity.getList().getAddress_info().getAddress_title());
                mBinding.tvPrice.setText(mEntity.getList().getTotal_price());
                // setNewData replaces the items, so a refresh does not duplicate them.
                mAdapter.setNewData(mEntity.getList().getOrder_detail());
                mBinding.rvView1.setAdapter(mAdapter);
                // The order_info list is given to the constructor of a new adapter each time,
                // replacing the previous one.
                mOrderAdapter = new OrderDetails3Adapter(context, mEntity.getList().getOrder_info());
                mBinding.rvView2.setAdapter(mOrderAdapter);
            } else {
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // There is no paging here; a refresh reloads the whole detail.
        initData();
    }
}
