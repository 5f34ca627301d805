/*
 * Shows a paged search result list for one of five kinds of content (company, news, product,
 * circle or need), picked by the "type" extra, in one RecyclerView inside a pull-to-refresh
 * layout. initView reads the extras and wires the pull-down and load-more listeners. initData
 * builds a relative URL from the page number and the URL-encoded edit-text query and enqueues it.
 * Its OkHttp callback parses the JSON and posts a code to the handler, which on the main thread
 * builds the adapter for a first page, notifies adapters after an append, or switches to the
 * no-data view. page, flag and requests are shared by the listeners and the callbacks: a search or
 * pull-down sets page to 1 and flag to false, while load-more sets flag and increments page before
 * calling initData.
 */
package com.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.adapter.CircleSearchAdapter;
import com.adapter.CompanySearchAdapter;
import com.adapter.NeedSearchAdapter;
import com.adapter.NewsSearchAdapter;
import com.adapter.ProductSearchAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseActivity;
import com.base.BaseCommonAdapter;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.common.StatusBarCompat2;
import com.common.UserUntil;
import com.entity.ApplyClassifyEntity;
import com.entity.CircleListEntity;
import com.entity.CompanyListEntity;
import com.entity.NewsListEntity;
import com.entity.ProductListEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.ActivitySearchResultBinding;

/**
 * 搜索结果列表
 */
public class ActivitySearchResult extends BaseActivity {
    /**
     * Set once in onCreate before any other method runs; every view, including the edit text,
     * toolbar, refresh layout and list, is reached through it.
     */
    private ActivitySearchResultBinding mBinding;
    /**
     * Starts as the "title" extra and is shown in the edit text, but initData overwrites it from
     * the edit text on every call, so the box content decides each query.
     */
    private String title = "";
    /**
     * 1-based page sent as the page query parameter. The search button and pull-down reset it to 1
     * and load-more increments it, so two load-mores after a search request page 3. Handler code 3
     * also reads it to tell an empty first page from an empty later page.
     */
    private int page = 1;
    /**
     * Assigned only in initView, so one activity instance searches a single kind for its whole
     * life.
     */
    private String type = "";
    /**
     * Rebuilt by each initData call and handed to getHttpCall; nothing else reads it.
     */
    private String url = "";              //网络地址

    /**
     * Read inside the response callback when the reply arrives, not when the request is sent, to
     * choose between appending to the list and replacing it.
     */
    private boolean flag = false;           //刷新加载标志   True加载  false刷新
    /**
     * Counts the requests sent. A reply is used only while no later request has been sent, so a
     * load-more overtaken by a refresh or a new search is dropped.
     */
    private int requests = 0;

    /**
     * Hold the last parsed reply of each kind. The append lambdas posted by the callbacks read
     * these fields when they run on the main thread.
     */
    private CompanyListEntity companyListEntity = new CompanyListEntity();      //企业列表
    private NewsListEntity newsListEntity = new NewsListEntity();               //资讯列表
    private CircleListEntity circleListEntity = new CircleListEntity();         //行业圈列表
    private ProductListEntity productListEntity = new ProductListEntity();      //产品列表

    /**
     * On a first page the field is replaced by the parsed list before the handler builds an
     * adapter from it. Later pages are added to that same list with addAll on the main thread,
     * after which handler code 2 only calls notifyDataSetChanged.
     */
    private List<CircleListEntity.ListBean> circleList = new ArrayList<>();
    private List<NewsListEntity.ListBean.NewslistBean> newsList = new ArrayList<>();
    private List<ProductListEntity.ListBean.ProductListBean> productList = new ArrayList<>();
    private List<CompanyListEntity.ListBean.CompanyListBean> companyList = new ArrayList<>();
    private List<ApplyClassifyEntity.ListBean.NeedListBean> needList = new ArrayList<>();

    /**
     * Each one stays null until the first page of its kind arrives. Since type never changes, only
     * the adapter for the current kind is ever created, and every use in the handler checks for
     * null.
     */
    private CompanySearchAdapter companySearchAdapter = null;
    private NewsSearchAdapter newsSearchAdapter = null;
    private ProductSearchAdapter productSearchAdapter = null;
    private CircleSearchAdapter circleSearchAdapter = null;
    private NeedSearchAdapter needSearchAdapter = null;

    /**
     * 异步消息处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The OkHttp callbacks in initData() post here, so building and attaching adapters
            // runs on the main thread. Codes 11 to 14 show a first page for company, news, product
            // and circle, 15 for need. Code 2 means a later page was appended, and code 3 means the page came
            // back empty.
            if (msg.what == 11) {
                Log("xx商家handler11 ");
                companyloadData();
                // Both indicators are stopped because the handler cannot tell whether a pull-down,
                // a load-more or the search button started the request.
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 12) {
                Log("xx资讯搜索handler12 ");
                newsLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 13) {
                Log("xx产品搜索handler13 ");
                productLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 14) {
                Log("xx行业圈搜索handler14 ");
                circleLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 15) {
                needLoadData();
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 2) {                     //刷新列表
                // Notifies whichever adapter exists. The matching addAll was posted just before
                // this message on the same queue, so it has already run.
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                if (circleSearchAdapter != null) {
                    circleSearchAdapter.notifyDataSetChanged();
                }
                if (productSearchAdapter != null) {
                    productSearchAdapter.notifyDataSetChanged();
                }
                if (companySearchAdapter != null) {
                    companySearchAdapter.notifyDataSetChanged();
                }
                if (newsSearchAdapter != null) {
                    newsSearchAdapter.notifyDataSetChanged();
                }
                if (needSearchAdapter != null) {
                    needSearchAdapter.notifyDataSetChanged();
                }
            } else if (msg.what == 3) {
                mBinding.refresh.finishRefresh();
                mBinding.refresh.finishRefreshLoadMore();
                // An empty later page only stops the spinners and keeps the loaded rows. For
                // example, if page 3 comes back empty, the two pages already shown stay visible
                // and load-more has already been turned off by the callback. Only an empty first
                // page hides the list and shows the no-data view.
                if (page == 1) {
                    mBinding.rlNodata.setVisibility(View.VISIBLE);
                    mBinding.refresh.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        // Shows the BaseActivity loading indicator before the first request. Each OkHttp callback
        // and onDestroy call stopLoad to pair with it.
        startLoad(4);
        // Must run before initData: it sets type and fills the edit text that initData reads the
        // query from. In the other order, type would still be empty and no request would be sent.
        initView();
        initData();
        initClick();
        /*
        * 修改EditText焦点切换的动画效果
        * */
        initFocusChangeView();

    }

    private void initFocusChangeView() {
        // Calls the custom edit text's translationLeft with true when it gains focus and false
        // when it loses focus.
        mBinding.edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mBinding.edittext.translationLeft(true);
                } else {
                    mBinding.edittext.translationLeft(false);
                }
            }
        });
    }

    /**
     * 点击事件
     */
    private void initClick() {
        //搜索按钮
        mBinding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the list and hides any no-data view left by an earlier empty or failed
                // search before the new request goes out.
                mBinding.refresh.setVisibility(View.VISIBLE);
                mBinding.rlNodata.setVisibility(View.GONE);
                Log("xx 搜索按钮 ");
                Log("xx type " + type);
                Log("xx title " + title);
                startLoad(4);
                // Page 1 with flag false makes the reply replace the list and send codes 11 to 15,
                // which builds a fresh adapter. The old rows are therefore not cleared here.
                page = 1;
                flag = false;
                initData();
            }
        });
    }

    /**
     * 请求搜索结果列表
     */
    private void initData() {
        // Reads the query again on every call, so a load-more uses whatever text is in the box at
        // that moment, not the text of the first search.
        title = mBinding.edittext.getText().toString().trim();
        // The number is taken before enqueueing and captured by the callback. For example, if a
        // load-more takes 5 and a pull-down then takes 6, reply 5 finds 5 != 6 and returns before
        // parsing, so it is not appended to the refreshed list.
        final int request = ++requests;

        Log("xx type " + type);
        Log("xx title " + title);
        // type is matched exactly against company, news, product, circle and need. Any other value,
        // including the empty default when no extras arrive, sends no request.
        if (type.equals("company")) {
            // The page comes first and the query goes under "title". Uri.encode escapes characters
            // such as spaces (as %20), "&" and "=", so the text cannot split the query string.
            url = "apps/company/index?page=" + page + "&title=" + Uri.encode(title);
            Log("xx商家搜索title=" + title);
            Call call = getHttpCall(url);
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // Hides the loader and then shows the no-data view, whatever page was being
                    // fetched.
                    stopLoad();
                    // OkHttp runs enqueue callbacks on a background thread, so the view changes
                    // are posted to the main-thread handler.
                    handler.post(() -> {
                        mBinding.rlNodata.setVisibility(View.VISIBLE);
                        mBinding.refresh.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    // The body can be read only once, and it is read before the staleness check,
                    // so a stale reply is still consumed.
                    String json = response.body().string();
                    Log("xx商家搜索json" + json);
                    try {
                        if (request != requests) {
                            return;
                        }
                        JSONObject obj = new JSONObject(json);
                        // getString throws JSONException when "code" is missing, which leads to
                        // code 3. Only the string 40000 is handled as a result. Any other code
                        // shows the reply's "hint" field as a toast.
                        if (obj.getString("code").equals("40000")) {
                            companyListEntity = JSON.parseObject(json, CompanyListEntity.class);
                            // An empty page turns load-more off and goes to code 3, where page
                            // decides whether the no-data view is shown.
                            if (companyListEntity.getList().getCompany_list().size() == 0) {
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                mBinding.refresh.setLoadMore(true);
                                // The addAll is posted so the list is changed on the main thread,
                                // where the adapter reads it. Message 2 is queued right after it
                                // on the same handler, so the notify sees the new items.
                                if (flag) {
                                    handler.post(() -> companyList.addAll(companyListEntity.getList().getCompany_list()));
                                    handler.sendEmptyMessage(2);
                                } else {
                                    // The reference is swapped here on the callback thread before
                                    // message 11 is sent, so companyloadData builds the adapter
                                    // over this new list.
                                    companyList = companyListEntity.getList().getCompany_list();
                                    handler.sendEmptyMessage(11);
                                }
                            }

                        } else {
                            Toast(obj.getString("hint"));
                        }

                    } catch (JSONException e) {
                        // Covers a body that is not JSON and replies missing "code" or "hint".
                        // Code 3 then shows the no-data view only when page is 1.
                        e.printStackTrace();
                        handler.sendEmptyMessage(3);
                    }
                }
            });
        } else if (type.equals("news")) {
            // Unlike the company, product and need requests, news and circle requests also carry
            // the user token from UserUntil.getToken.
            url = "apps/news/index?page=" + page + "&title=" + Uri.encode(title) + "&token=" + UserUntil.getToken(context);
            Log("xx  资讯搜索title==" + title);
            Call call = getHttpCall(url);
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.post(() -> {
                        mBinding.rlNodata.setVisibility(View.VISIBLE);
                        mBinding.refresh.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json = response.body().string();
                    try {
                        if (request != requests) {
                            return;
                        }
                        JSONObject obj = new JSONObject(json);
                        if (obj.getString("code").equals("40000")) {
                            newsListEntity = JSON.parseObject(json, NewsListEntity.class);
                            // The news items sit under list.newslist. An empty page is handled as
                            // in the company branch.
                            if (newsListEntity.getList().getNewslist().size() == 0) {
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                mBinding.refresh.setLoadMore(true);
                                if (flag) {
                                    handler.post(() -> newsList.addAll(newsListEntity.getList().getNewslist()));
                                    handler.sendEmptyMessage(2);
                                } else {
                                    newsList = newsListEntity.getList().getNewslist();
                                    handler.sendEmptyMessage(12);
                                }
                            }

                        } else {
                            Toast(obj.getString("hint"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(3);
                    }
                }
            });
        } else if (type.equals("product")) {
            // Same query shape as the company request, with no token.
            url = "apps/product/index?page=" + page + "&title=" + Uri.encode(title);
            Log("xx" + url + "  产品搜索title:" + title);
            Call call = getHttpCall(url);
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.post(() -> {
                        mBinding.rlNodata.setVisibility(View.VISIBLE);
                        mBinding.refresh.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json = response.body().string();
                    try {
                        if (request != requests) {
                            return;
                        }
                        JSONObject obj = new JSONObject(json);
                        if (obj.getString("code").equals("40000")) {
                            productListEntity = JSON.parseObject(json, ProductListEntity.class);
                            // Product items are read from list.product_list.
                            if (productListEntity.getList().getProduct_list().size() == 0) {
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                mBinding.refresh.setLoadMore(true);
                                if (flag) {
                                    handler.post(() -> productList.addAll(productListEntity.getList().getProduct_list()));
                                    handler.sendEmptyMessage(2);
                                } else {
                                    productList = productListEntity.getList().getProduct_list();
                                    handler.sendEmptyMessage(13);
                                }
                            }
                        } else {
                            Toast(obj.getString("hint"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(3);
                    }
                }
            });
        } else if (type.equals("circle")) {
            // The circle endpoint takes the query under "content" instead of "title", and it also
            // carries the token.
            url = "apps/circle/index?page=" + page + "&content=" + Uri.encode(title) + "&token=" + UserUntil.getToken(context);
            Log("xx  行业圈搜索title:" + title);
            Call call = getHttpCall(url);
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.post(() -> {
                        mBinding.rlNodata.setVisibility(View.VISIBLE);
                        mBinding.refresh.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json = response.body().string();
                    try {
                        if (request != requests) {
                            return;
                        }
                        JSONObject obj = new JSONObject(json);
                        if (obj.getString("code").equals("40000")) {
                            circleListEntity = JSON.parseObject(json, CircleListEntity.class);
                            // Here getList() returns the item list directly, with no inner wrapper
                            // as in the other kinds.
                            if (circleListEntity.getList().size() == 0) {
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                mBinding.refresh.setLoadMore(true);
                                if (flag) {
                                    handler.post(() -> circleList.addAll(circleListEntity.getList()));
                                    handler.sendEmptyMessage(2);
                                } else {
                                    circleList = circleListEntity.getList();
                                    handler.sendEmptyMessage(14);
                                }
                            }

                        } else {
                            Toast(obj.getString("hint"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(3);
                    }
                }
            });
        } else if (type.equals("need")) {
            // The need search uses the apps/index/apply path with the query under "title" and no
            // token.
            url = "apps/index/apply?page=" + page + "&title=" + Uri.encode(title);
            Call call = getHttpCall(url);
            call.enqueue(new com.squareup.okhttp.Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    stopLoad();
                    handler.post(() -> {
                        mBinding.rlNodata.setVisibility(View.VISIBLE);
                        mBinding.refresh.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    stopLoad();
                    String json = response.body().string();
                    try {
                        if (request != requests) {
                            return;
                        }
                        JSONObject obj = new JSONObject(json);
                        if (obj.getString("code").equals("40000")) {
                            // Kept in a local variable instead of a field. The append lambda below
                            // can capture it because it is effectively final.
                            ApplyClassifyEntity needListEntity = JSON.parseObject(json, ApplyClassifyEntity.class);
                            if (needListEntity.getList().getNeed_list().size() == 0) {
                                mBinding.refresh.setLoadMore(false);
                                handler.sendEmptyMessage(3);
                            } else {
                                mBinding.refresh.setLoadMore(true);
                                if (flag) {
                                    handler.post(() -> needList.addAll(needListEntity.getList().getNeed_list()));
                                    handler.sendEmptyMessage(2);
                                } else {
                                    needList = needListEntity.getList().getNeed_list();
                                    handler.sendEmptyMessage(15);
                                }
                            }
                        } else {
                            Toast(obj.getString("hint"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        handler.sendEmptyMessage(3);
                    }
                }
            });
        }
    }

    /**
     * 展示行业圈列表
     */
    private void circleLoadData() {
        // Called for every first page, so a pull-down or new search replaces the adapter with a
        // new one over the current circleList, and the layout manager is set again.
        circleSearchAdapter = new CircleSearchAdapter(context, circleList, R.layout.recyclerview_circle_search_item);
        mBinding.rvSearch.setAdapter(circleSearchAdapter);
        circleSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the circleList field, which is the list this adapter was built
                // from until the next first page rebuilds both.
                bundle.putString("id", circleList.get(position).getId());
                StartActivity(ActivityFriendCicleDetail.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 展示 求购列表
     */
    private void needLoadData() {
        // Need results reuse the news search row layout. A tap opens ActivityApplyDetail with the
        // need_id under "id".
        needSearchAdapter = new NeedSearchAdapter(context, needList, R.layout.recyclerview_news_search_item);
        mBinding.rvSearch.setAdapter(needSearchAdapter);
        needSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", needList.get(position).getNeed_id());
                StartActivity(ActivityApplyDetail.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 展示 产品列表
     */
    private void productLoadData() {
        Log("xx 初始化产品列表搜索 ");
        // A tap opens ActivityProductDetail with the product_id under the "id" key.
        productSearchAdapter = new ProductSearchAdapter(context, productList, R.layout.recyclerview_product_search_item);
        mBinding.rvSearch.setAdapter(productSearchAdapter);
        productSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", productList.get(position).getProduct_id());
                StartActivity(ActivityProductDetail.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 展示 资讯列表
     */
    private void newsLoadData() {
        // A tap opens ActivityInformationDetails with the item's id under "id".
        newsSearchAdapter = new NewsSearchAdapter(context, newsList, R.layout.recyclerview_news_search_item);
        mBinding.rvSearch.setAdapter(newsSearchAdapter);
        newsSearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", newsList.get(position).getId());
                StartActivity(ActivityInformationDetails.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * 展示 企业列表
     */
    private void companyloadData() {
        Log("xx企业列表");
        // A tap opens ActivityCompanyNew with the company_id under "id".
        companySearchAdapter = new CompanySearchAdapter(context, companyList, R.layout.recyclerview_company_search_item);
        mBinding.rvSearch.setAdapter(companySearchAdapter);
        companySearchAdapter.setOnItemClickLitener(new BaseCommonAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", companyList.get(position).getCompany_id());
                StartActivity(ActivityCompanyNew.class, bundle);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        mBinding.rvSearch.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * toolbar
     */
    private void initView() {

        StatusBarCompat2.setStatusBarColor(context);

        // Without any extras, title and type keep their empty defaults and initData sends no
        // request. When extras exist but type is empty, company is used.
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
            type = bundle.getString("type");
            if (CommonUntil.isEmpty(type)) {
                type = "company";
            }
            Log("xx title " + title);
        }
        // Puts the starting query into the box, because initData takes the query from the edit
        // text and not from this field.
        mBinding.edittext.setText(title.trim());
        StatusBarCompat2.setStatusBarColor(context);
        mBinding.toolbar.setTitleTextColor(Color.WHITE);
        mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bar));
        mBinding.toolbar.setNavigationIcon(R.mipmap.ic_back);
        mBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Load-more stays off until a non-empty page arrives. Each callback switches it on or off
        // from the size of the page it receives.
        mBinding.refresh.setLoadMore(false);
        mBinding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            /**
             * 下拉刷新  首先清空数据，再从第一页加载数据
             * @param materialRefreshLayout
             */
            @Override                                       //下拉刷新监听事件
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Each non-empty list is cleared and its adapter notified, so the old rows
                // disappear while the first page loads again.
                if (circleList.size() != 0) {
                    circleList.clear();
                    circleSearchAdapter.notifyDataSetChanged();
                }
                if (productList.size() != 0) {
                    productList.clear();
                    productSearchAdapter.notifyDataSetChanged();
                }
                if (companyList.size() != 0) {
                    companyList.clear();
                    companySearchAdapter.notifyDataSetChanged();
                }
                if (newsList.size() != 0) {
                    newsList.clear();
                    newsSearchAdapter.notifyDataSetChanged();
                }
                if (needList.size() != 0) {
                    needList.clear();
                    needSearchAdapter.notifyDataSetChanged();
                }

                Log("xx 下拉刷新 ");
                Log("xx type " + type);
                Log("xx title " + title);
                // Page 1 with flag false makes the reply replace the list and rebuild the adapter,
                // as the search button does.
                page = 1;
                flag = false;
                initData();
            }

            /**
             * 上拉 循环加载后续页面数据
             * @param materialRefreshLayout
             */
            @Override                                        //加载更多监听事件
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // flag is set and page is raised before initData builds the URL. After a first
                // page, this requests page 2, and the reply is appended.
                flag = true;
                page++;
                initData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the loading indicator if a request is still pending when the activity is
        // destroyed.
        stopLoad();
    }

}
