/*
 * Lists the user's coupons requested with type=1 in a RecyclerView, with pull-to-refresh and
 * load-more. Requests go through the base class's httpGetRequset with this fragment as the
 * IHttpRequest listener. Each successful body arrives in responseSucceed, where flag decides
 * whether the page replaces the adapter's data or is appended to it. page and flag are set by
 * onRefresh and onLoadMoreRequested just before the request they trigger. The fragment also opens
 * the coupon history screen and an explanation dialog.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.MyApplication;
import com.activity.ActivityHistoryCoupon;
import com.adapter.MyCouponAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.ExplainCouponDialog;
import com.common.UserUntil;
import com.entity.MyCouponEntity;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.FragmentFragmentAppointCouponBinding;

public class FragmentAppointCoupon extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentFragmentAppointCouponBinding mBinding = null;
    /**
     * Prefix of the list URL. The token, page and type=1 are appended in initData, so page 2 gives
     * ...?token=<token>&page=2&type=1.
     */
    private static final String MURL = "apps/member/couponList?token=";
    private MyCouponEntity mEntity = new MyCouponEntity();
    private int page = 1;
    private boolean flag = false;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fragment_appoint_coupon, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
        initData(page);
    }

    private void initClick() {
        mBinding.tvCouponHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                StartActivity(ActivityHistoryCoupon.class, bundle);
            }
        });
        mBinding.tvTishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ExplainCouponDialog explainCouponDialog = new ExplainCouponDialog();
                explainCouponDialog.initShow(context);
            }
        });

    }

    private MyCouponAdapter mAdapter = null;

    private void initView() {
        mBinding.rvView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with no data. It is attached to the RecyclerView only when the first
        // response reaches getUrlData.
        mAdapter = new MyCouponAdapter(context, null);
        mBinding.swipe.setOnRefreshListener(this);
        mAdapter.setOnLoadMoreListener(this);
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        mBinding.tvCouponHistory.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    private void initData(int page) {
        httpGetRequset(this, MURL + UserUntil.getToken(context) + "&page=" + page + "&type=1", null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {
        // mEntity holds only the latest page; the adapter keeps the accumulated rows.
        mEntity = JSON.parseObject(s, MyCouponEntity.class);
        if (!flag) {
            getUrlData();
        } else {
            getUrlAddData();
        }
    }

    private void getUrlData() {
        mAdapter.setNewData(mEntity.getList().getCoupon_list());
        mBinding.rvView.setAdapter(mAdapter);
        mBinding.tvWillExpire.setText(mEntity.getList().getWill_expire());
        // Removes any end-of-list footer a previous load-more added, since a refresh starts the
        // list over.
        mAdapter.removeAllFooterView();
    }

    private void getUrlAddData() {
        mAdapter.addData(mEntity.getList().getCoupon_list());
        // An empty page is taken as the end: load-more is marked complete and the item_head layout
        // is added as a footer.
        if (mEntity.getList().getCoupon_list().size() == 0) {
            mAdapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            mAdapter.addFooterView(view);
        }
    }

    @Override
    public void onRefresh() {
        page = 1;
        flag = false;
        initData(page);
    }

    @Override
    public void onLoadMoreRequested() {
        // page is advanced before the request. After page 1, the next call asks for page 2, and
        // because flag is true its rows are appended.
        page++;
        flag = true;
        initData(page);
    }
}
