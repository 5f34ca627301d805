/*
 * After a payment, shows the paid order's address, consignee, price and a two-column grid of
 * products loaded page by page. onCreate reads the order id, prepares an adapter that is not yet
 * attached, requests page 1 and then wires the buttons. responseSucceed fills the header and
 * replaces the grid on page 1, or appends on later pages. The order button forwards the
 * order_trade value from the last parsed response to ActivityPaySuccessOrderDetails as its "id".
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.adapter.PaySuccessAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.custom.FullyGridLayoutManager;
import com.custom.Loger;
import com.entity.PaySuccessEntity;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityPaySuccessBinding;

/**
 * 支付成功
 */
public class ActivityPaySuccess extends BaseActivity implements IHttpRequest, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    private ActivityPaySuccessBinding mBinding = null;
    /**
     * Stays empty when the intent carries no extras.
     */
    private String mOrderId = "";
    private PaySuccessAdapter mAdapter = null;
    /**
     * Replaced by each successful response; the order button reads order_trade from it.
     */
    private PaySuccessEntity mEntity = null;
    private static final String MURL = "apps/order/orderinfo?order_id=";
    /**
     * Page 1 fills the header and starts a new grid; higher pages only append products.
     */
    private int page = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pay_success);
        initToolBar(mBinding.toolbar, "支付成功", mBinding.ivImg);
        initBundle();
        initView();
        initData();
        initClick();
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        mBinding.btnHome.setOnClickListener(view -> {
            StartActivity(ActivityMainHome.class);
        });
        mBinding.btnOrder.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // Passed as "id", which ActivityPaySuccessOrderDetails reads in initBunder.
            bundle.putString("id", mEntity.getList().getOrder_detail().getOrder_trade());
            StartActivity(ActivityPaySuccessOrderDetails.class, bundle);
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Builds, for example, apps/order/orderinfo?order_id=12&token=…&page=2 for order 12 on
        // page 2. No entity class and no swipe layout are passed, so responseSucceed stops the
        // refresh itself.
        httpGetRequset(this, MURL + mOrderId + "&token=" + UserUntil.getToken(context) + "&page=" + page, null, null, 0);
    }

    /**
     * 初始化传递的参数
     */
    private void initBundle() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            mOrderId = bundle.getString("id");
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mEntity = new PaySuccessEntity();
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        // Two columns per row.
        mBinding.rvView.setLayoutManager(new FullyGridLayoutManager(context, 2));
        // Created empty; it is attached to the RecyclerView only when the first page arrives.
        mAdapter = new PaySuccessAdapter(context, null);
        mAdapter.setOnLoadMoreListener(this);
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        // Stops the refresh indicator for every response, whether it was a first page or a later
        // one, and whatever its code.
        mBinding.swipe.setRefreshing(false);
        Loger.e(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.optString("code").equals("40000")) {
                mEntity = JSON.parseObject(response, PaySuccessEntity.class);
                if (page == 1) {
                    mBinding.tvAddress.setText(mEntity.getList().getOrder_detail().getAddress_detail());
                    mBinding.tvConsignee.setText(mEntity.getList().getOrder_detail().getAddress_consignee());
                    mBinding.tvPrice.setText(mEntity.getList().getOrder_detail().getPrice());
                    mAdapter.setNewData(mEntity.getList().getProduct_list());
                    mBinding.rvView.setAdapter(mAdapter);
                    // Clears any end-of-list footer left from before a refresh.
                    mAdapter.removeAllFooterView();
                } else {
                    mAdapter.addData(mEntity.getList().getProduct_list());
                    // An empty page ends paging: loading stops and the item_head footer marks the
                    // end.
                    if (mEntity.getList().getProduct_list().size() == 0) {
                        mAdapter.loadComplete();
                        View v= View.inflate(context,R.layout.item_head,null);
                        mAdapter.addFooterView(v);
                    }
                }
            } else {
                // Any code other than "40000" shows the server's "hint" text instead.
                Toast(jsonObject.optString("hint"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so responseSucceed takes the append branch.
        page++;
        initData();
    }

    @Override
    public void onRefresh() {
        page = 1;
        initData();
    }
}
