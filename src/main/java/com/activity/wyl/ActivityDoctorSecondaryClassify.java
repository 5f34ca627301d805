/*
 * Lists doctors from "apps/index/doctor" a page at a time, either for one category id or for a
 * title search, and opens a chat with the tapped doctor through RongYunPresenter.gochat2.
 * requestData builds the query from the shared title, id and page fields. Its callback runs on an
 * OkHttp worker thread and reports back through handler with a code: 1 for a fresh first page, 2
 * for an appended page or an empty search, 3 for no data or a failure. handleMessage picks a
 * two-column grid or a single list by istitleSearch, rebinds item clicks, and always ends both
 * spinners.
 */
package com.activity.wyl;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.adapter.wyl.SecondaryDoctorClassifyGridAdapter;
import com.adapter.wyl.SecondaryDoctorClassifyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.StatusBarCompat2;
import com.custom.FullyGridLayoutManager;
import com.custom.FullyLinearLayoutManager;
import com.entity.wyl.DoctorIndexEntity;
import com.zalmevan.presenter.RongYunPresenter;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivityDoctorSecondaryClassifyBinding;

public class ActivityDoctorSecondaryClassify extends BaseActivity {
    private ActivityDoctorSecondaryClassifyBinding binding;
    /**
     * Last parsed response; handleMessage reads it on code 2 to tell an appended page from an
     * empty search.
     */
    private DoctorIndexEntity entity;
    private SecondaryDoctorClassifyListAdapter adapter;
    private SecondaryDoctorClassifyGridAdapter gridAdapter;
    private List<DoctorIndexEntity.ListBean.DoctorListBean> list = new ArrayList<>();
    /**
     * Set true by load-more until a pull refresh or search resets it; while true, a returned page
     * is appended instead of replacing the rows.
     */
    private boolean flag = false;
    /**
     * 1-based page sent to the server; load-more raises it before the request and a failed request
     * lowers it again, so a retry asks for the same page.
     */
    private int page = 1;
    private String id;
    private String title = "";
    /**
     * Chooses the layout: false gives the two-column grid, true the single list. It is set by a
     * non-numeric cid or by the search button and is never reset in this class.
     */
    private boolean istitleSearch = false;
    private String company_id = "";
    private FullyGridLayoutManager fullyGridLayoutManager;
    private FullyLinearLayoutManager fullyLinearLayoutManager;
    private RongYunPresenter mYunPresenter;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            binding.loadend.setVisibility(View.GONE);
            if (!istitleSearch) {
                // Code 1 means list was just replaced by a new object on the worker thread, so a
                // new adapter must wrap it; an older adapter would still hold the previous list.
                if (msg.what == 1) {
                    initStyleGirdNum2();
                    gridAdapter = new SecondaryDoctorClassifyGridAdapter(context, list);
                    binding.rvProduct.setAdapter(gridAdapter);
                    gridAdapter.notifyDataSetChanged();
                    initGridItemClick();
                } else if (msg.what == 2) {
                    // The appended rows were posted to this handler ahead of this message, so they
                    // are already in list here.
                    gridAdapter.notifyDataSetChanged();
                    initGridItemClick();
                }
            } else {
                if (msg.what == 1) {
                    initStyleList();
                    adapter = new SecondaryDoctorClassifyListAdapter(context, list);
                    binding.rvProduct.setAdapter(adapter);
                    adapter.notifyDataSetChanged();
                    initListItemClick();
                } else if (msg.what == 2) {
                    // entity still holds the response that sent code 2. Rows mean an append to
                    // show; none means an empty search whose posted clear has just emptied list,
                    // so whichever adapter is attached is told to redraw.
                    if (entity.getList().getDoctorList().size() > 0) {
                        adapter.notifyDataSetChanged();
                        initListItemClick();
                    } else if (binding.rvProduct.getAdapter() != null) {
                        binding.rvProduct.getAdapter().notifyDataSetChanged();
                    }
                }
            }

            // The empty view shows only for a first-page, non-append request that left no rows.
            // what 3 (empty, no title, or a failed request) ends here.
            if (flag == false && page == 1 && list.size() == 0) {
                binding.loadend.setVisibility(View.VISIBLE);
            }
            binding.refresh.finishRefresh();
            binding.refresh.finishRefreshLoadMore();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doctor_secondary_classify);
        mYunPresenter = new RongYunPresenter(context);
        initBar();
        initView();
        initFocusChangeView();
        requestData();

    }

    private void initFocusChangeView() {
        binding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.edittext.translationLeft(true);
                } else {
                    binding.edittext.translationLeft(false);
                }
            }
        });
    }

    private void initBar() {
        binding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        StatusBarCompat2.setStatusBarColor(context);
    }


    private void initView() {
        initStyleGirdNum2();
        // cid is read without a check, so the intent must carry extras containing it.
        id = getIntent().getExtras().getString("cid");
        if (getIntent().hasExtra("company_id")) {
            company_id = getIntent().getStringExtra("company_id");
        } else {
            company_id = "";
        }
        //非数字的cid作为搜索关键字使用
        if (!id.matches("[0-9]+")) {
            // For example, cid "15" stays a category id shown as a grid. "heart" becomes the
            // search title shown in the edit box, with id empty. An empty cid also fails the
            // pattern and becomes an empty title.
            istitleSearch = true;
            title = id;
            id = "";
            binding.edittext.setText(title);
        }

        //返回上一个页面
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //上下拉刷新获取最新数据
        binding.refresh.setLoadMore(false);
        // Load-more starts off; requestData turns it on only after a page returns rows.
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A pull refresh empties the rows and redraws before requesting, then asks again
                // for page 1 in replace mode.
                if (list != null) {
                    list.clear();
                    if (binding.rvProduct.getAdapter() != null) binding.rvProduct.getAdapter().notifyDataSetChanged();
                }
                flag = false;
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more asks for the next page in append mode; onFailure undoes the increment.
                flag = true;
                page++;
                requestData();
            }
        });

        //搜索
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A search drops the category id so only the title filters. It restarts at page 1
                // in replace mode, and its first page is shown in the list layout.
                istitleSearch = true;
                title = binding.edittext.getText().toString().trim();
                page = 1;
                id = "";
                flag = false;
                requestData();
            }
        });
    }

    //gridview点击事件
    private void initGridItemClick() {
        gridAdapter.setOnItemClickLitener(new SecondaryDoctorClassifyGridAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Rows are read from list by position at tap time, so a tap follows the current
                // contents rather than those present when the listener was set.
                String cid = list.get(position).getCid();
                String uid = list.get(position).getUid();
                String title = list.get(position).getTitle();
                mYunPresenter.gochat2(cid, "", uid, title);
            }
        });
    }

    //listview点击事件
    private void initListItemClick() {
        adapter.setOnItemClickLitener(new SecondaryDoctorClassifyListAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                String cid = list.get(position).getCid();
                String uid = list.get(position).getUid();
                String title = list.get(position).getTitle();
                mYunPresenter.gochat2(cid, "", uid, title);
            }
        });
    }

    //向服务器请求网络数据
    private void requestData() {
        String url = "apps/index/doctor?";
        // Only the title is URL-encoded; id and page are appended as they are. Example: title "a
        // b", empty id and page 2 give "apps/index/doctor?&title=a%20b&cid=&page=2".
        url = url + "&title=" + Uri.encode(title) + "&cid=" + id + "&page=" + page;
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                if (flag) page--;
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                String result = response.body().string();
                Log(result);
                JSONObject object;
                try {
                    object = new JSONObject(result);
                    // Only code 40000 is parsed. Any other code shows its "hint" and ends with what 3.
                    if (object.optInt("code") == 40000) {
                        entity = JSON.parseObject(result, DoctorIndexEntity.class);
                        // An empty page turns load-more off. With a title, a no-data toast is
                        // shown and list is emptied, append or not. Without a title, code 3 leaves
                        // the rows as they are.
                        if (entity.getList().getDoctorList().size() == 0) {
                            binding.refresh.setLoadMore(false);
                            if (!title.equals("")) {
                                Toast(getString(R.string.tips_search_no_data));
                                // The clear is posted to the same handler before message 2, so it
                                // runs on the main thread and completes before handleMessage
                                // redraws.
                                handler.post(() -> list.clear());
                                handler.sendEmptyMessage(2);
                            } else {
                                handler.sendEmptyMessage(3);
                            }
                        } else {
                            binding.refresh.setLoadMore(true);
                            if (flag) {
                                // Posted rather than done here, so list changes only on the main
                                // thread, ahead of message 2.
                                handler.post(() -> list.addAll(entity.getList().getDoctorList()));
                                handler.sendEmptyMessage(2);
                            } else {
                                // A first page replaces list with the response's own list object,
                                // which is why code 1 builds a new adapter.
                                list = entity.getList().getDoctorList();
                                // A first page under 10 rows is taken as the last: 7 rows turn
                                // load-more back off right after it was turned on, while 10 leave
                                // it on.
                                if (list.size() < 10)
                                    binding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        Toast(object.optString("hint"));
                        handler.sendEmptyMessage(3);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Unparseable JSON ends with code 3, like a failed request.
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Two columns; applied at start and again whenever a grid-mode first page arrives.
     */
    private void initStyleGirdNum2() {
        fullyGridLayoutManager = new FullyGridLayoutManager(context, 2);
        binding.rvProduct.setLayoutManager(fullyGridLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Single column, applied when a search-mode first page arrives.
     */
    private void initStyleList() {
        fullyLinearLayoutManager = new FullyLinearLayoutManager(context);
        binding.rvProduct.setLayoutManager(fullyLinearLayoutManager);
        binding.rvProduct.setItemAnimator(new DefaultItemAnimator());
    }
}
