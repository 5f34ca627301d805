/*
 * Shows the logged-in member's status records in a list, fetched from "apps/member/memberStatus"
 * with the user's token. Every request goes through onRefresh: from onCreate, from each onResume
 * and from each swipe-down. On a fresh launch both onCreate and onResume run, so two requests go
 * out. Answers arrive in responseSucceed, where type 0 matches the 0 passed by initData.
 */
package com.activity.wyl;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.MyApplication;
import com.adapter.wyl.MemberStatusAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.common.UserUntil;
import com.entity.wyl.MemberStatusEntity;

import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityMemberWylBinding;

public class ActivityMemberWyl extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener {
    private ActivityMemberWylBinding mBinding;
    /**
     * The token is appended to this path as is on every request.
     */
    private String urls = "apps/member/memberStatus&token=";
    private MemberStatusEntity mMemberStatusEntity = new MemberStatusEntity();
    private MemberStatusAdapter mAdapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_member_wyl);
        initToolBar(mBinding.toolbar);
        init();
        onRefresh();

    }

    @Override
    protected void onResume() {
        super.onResume();
        onRefresh();

    }

    //初始化布局
    private void init() {
        mBinding.swipe.setOnRefreshListener(this);
        mBinding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_swipe_color));
        // Shows the swipe spinner before the first request; the same swipe layout is handed to
        // httpGetRequset with each request.
        MyApplication.okHttpManage.setRefreshing(mBinding.swipe, true);

    }

    private void initData() {
        httpGetRequset(this, urls + UserUntil.getToken(context), null, mBinding.swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String s, Object mClass) {

        switch (type) {
            case 0:
                // code is compared as a string; any other value leaves the list showing the
                // previous result.
                if (JSON.parseObject(s).getString("code").equals("40000")) {
                    Log.e("sss", "responseSucceed:56 ");
                    mMemberStatusEntity = JSON.parseObject(s, MemberStatusEntity.class);
                    // Each successful response builds a new adapter and layout manager rather than
                    // updating the old ones.
                    mAdapter = new MemberStatusAdapter(context, mMemberStatusEntity.getList().getInfo());
                    mBinding.rv.setLayoutManager(new LinearLayoutManager(context));//这里用线性显示 类似于listview
                    mBinding.rv.setAdapter(mAdapter);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        initData();
    }
}
