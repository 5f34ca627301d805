/*
 * Searches the merchant's orders for the text in the search box and shows them in a paged list
 * with pull-to-refresh. onCreate builds the view and calls onRefresh, which resets to page 1 and
 * sends a GET request. Load-more instead raises the page and sets flag, so the next response is
 * appended rather than replacing the list. responseSucceed parses only responses whose code is
 * "40000", then builds a new adapter or appends to the existing one depending on flag. The
 * presenter holds this activity as its view and can call refreshData to restart the search from
 * page 1.
 */
package com.activity;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.MyApplication;
import com.adapter.OrderManageSearchAdapter;
import com.base.BaseActivity;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.entity.OrderManagerEntity;
import com.friendcicle.utils.InputMethodUtils;
import com.zalmevan.presenter.OrderManageSearchPresenter;
import com.zalmevan.view.OrderManageSearchView;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityOrderManageSearchBinding;

/**
 * 搜索订单
 */
public class ActivityOrderManageSearch extends BaseActivity implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OrderManageSearchView {
    private ActivityOrderManageSearchBinding binding;
    /**
     * Sent as the page query parameter; onRefresh sets it back to 1 and onLoadMoreRequested adds
     * one before each request.
     */
    private int page = 1;//页数
    /**
     * Replaced by every successful response; the two list handlers read the parsed order list and
     * close-reason list from it.
     */
    private OrderManagerEntity entity = new OrderManagerEntity();
    /**
     * False means the next response starts a new list in a new adapter; true means it is appended
     * to the current adapter.
     */
    private boolean flag = false;
    private OrderManageSearchAdapter adapter = null;
    private OrderManageSearchPresenter mPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(context, R.layout.activity_order_manage_search);
        initToolBar(binding.toolbar);
        initView();
        initClick();
        onRefresh();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // The presenter receives this activity as its OrderManageSearchView, which is how
        // refreshData can be called back.
        mPresenter = new OrderManageSearchPresenter(this, context);
        binding.swipe.setOnRefreshListener(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        binding.swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        MyApplication.okHttpManage.setRefreshing(binding.swipe, true);
    }

    /**
     * 初始化监听
     */
    private void initClick() {
        // Passes the edit text's focus state to its translationLeft: true on gaining focus, false
        // on losing it.
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    binding.edittext.translationLeft(true);
                } else {
                    binding.edittext.translationLeft(false);
                }
            }
        });
        binding.btnsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A search is a refresh, so it always starts again at page 1 and initData reads
                // the current box text.
                onRefresh();
                InputMethodUtils.hideInputMethod(binding.edittext);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The search text is URL-encoded so spaces or '&' cannot break the query string; for
        // example, "red shoe" on page 2 is sent as page=2&state=-2&search=red%20shoe.
        String url = "apps/merchantsOrder/index?token=" + UserUntil.getToken(context) + "&page=" + page + "&state=-2&search=" + Uri.encode(binding.edittext.getText().toString());
        httpGetRequset(this, url, OrderManagerEntity.class, binding.swipe, 0);
    }

    /**
     * 处理首次加载时的数据
     */
    private void getUrlData() {
        // Each first page gets a fresh adapter, so the end-of-list footer and load-more state from
        // an earlier search are dropped.
        adapter = new OrderManageSearchAdapter(context, mPresenter, null, entity.getList().getOrder_close_reason_list());
        adapter.setOnLoadMoreListener(this);
        adapter.setNewData(entity.getList().getOrder_list());
        binding.recyclerview.setAdapter(adapter);
        adapter.removeAllFooterView();
    }

    /**
     * 处理加载更多时的数据
     */
    private void getUrlAddData() {
        adapter.addData(entity.getList().getOrder_list());
        // An empty page is the end of the results: loading stops and the item_head view is added
        // as a footer to mark it.
        if (entity.getList().getOrder_list().size() == 0) {
            adapter.loadComplete();
            View view = View.inflate(context, R.layout.item_head, null);
            adapter.addFooterView(view);
        }
    }

    @Override
    public void onRefresh() {
        // Both fields are reset before the request because initData reads page and responseSucceed
        // reads flag.
        page = 1;
        flag = false;
        initData();
    }

    @Override
    public void onLoadMoreRequested() {
        // The flag is set before the request so the response is appended instead of starting a new
        // list.
        flag = true;
        page++;
        initData();
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        try {
            // Only code "40000" is handled; any other code leaves the list unchanged, and
            // unparsable JSON is only printed.
            if (new JSONObject(response).getString("code").equals("40000")) {
                entity = com.alibaba.fastjson.JSONObject.parseObject(response, OrderManagerEntity.class);
                if (!flag) {
                    getUrlData();
                } else {
                    getUrlAddData();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshData() {
        // Called through the presenter; it restarts the search from page 1 with the current box
        // text.
        onRefresh();
    }
}
