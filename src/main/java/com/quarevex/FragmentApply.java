/*
 * Shows a paged list of entries for one category id taken from the fragment arguments, filtered by
 * the search text read from the host ActivityApplyClassify when the page becomes visible. Each
 * request goes through OkHttp, and the callback decides whether to replace, append to or clear the
 * list. It then sends numbered messages to a Handler, which updates the adapter and ends the
 * refresh animation. flag and page are shared state: flag marks a load-more in progress, and page
 * is the page number sent, rolled back when such a load fails. After each list change, the list's
 * measured height is copied onto the host activity's pager.
 */
package com.quarevex;

import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.activity.ActivityApplyClassify;
import com.activity.ActivityApplyDetail;
import com.adapter.SupplyListAdapter;
import com.alibaba.fastjson.JSON;
import com.base.BaseFragment;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.common.CommonUntil;
import com.entity.ApplyClassifyEntity;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.obvaren.wyl.R;
import org.obvaren.wyl.databinding.FragmentApplyBinding;

public class FragmentApply extends BaseFragment {
    private FragmentApplyBinding binding = null;
    private SupplyListAdapter adapter;
    private ApplyClassifyEntity entity;
    /**
     * Category id sent as cid. It stays empty when no arguments were given.
     */
    private String id = "";
    private List<ApplyClassifyEntity.ListBean.NeedListBean> list = new ArrayList<>();
    /**
     * True while appending a further page; false for a first load or a refresh.
     */
    private boolean flag = false;
    private int page = 1;
    private String title = "";
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_apply, container, false);
        if (getArguments() != null) {
            id = getArguments().getString("id");
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initClick();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Load-more stays off until a response shows there are items.
        binding.refresh.setLoadMore(false);
        binding.refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The list is cleared in place, not replaced, so an adapter still holding this
                // list shows it empty at once.
                if (list != null) {
                    list.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                flag = false;
                page = 1;
                requestData();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                flag = true;
                // page is advanced before the request. The failure paths step it back, so a retry
                // asks for the same page again.
                page += 1;
                requestData();
            }
        });
    }

    private void initClick() {
        binding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("id", list.get(position).getNeed_id());
                StartActivity(ActivityApplyDetail.class, bundle);
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1: a first page replaced the list field with a new object. A new adapter is
            // therefore made around it instead of notifying the old one.
            if (msg.what == 1) {
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                adapter = new SupplyListAdapter(context, list);
                binding.listview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                handler.sendEmptyMessage(4);

            } else if (msg.what == 2) {
                // 2: the list was changed in place by a runnable posted just before this message.
                // The handler runs them in order, so the notify already sees the change.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                handler.sendEmptyMessage(4);
            } else if (msg.what == 3) {
                // 3: nothing shown has changed, so this only stops the refresh and load-more
                // spinners.
                binding.refresh.finishRefresh();
                binding.refresh.finishRefreshLoadMore();
            } else if (msg.what == 4) {
                // 4: measures the list from its children and copies that height onto the host
                // activity's pager. It is sent after every 1 and 2.
                CommonUntil.setListViewHeightBasedOnChildren(binding.listview);
                int height = CommonUntil.setListViewHeightBasedOnChildren1(binding.listview);
                ViewGroup.LayoutParams params = ActivityApplyClassify.activityApplyClassify.binding.pager.getLayoutParams();
                params.height = height;
                ActivityApplyClassify.activityApplyClassify.binding.pager.setLayoutParams(params);

            }
        }
    };

    private void requestData() {
        String url = "apps/index/apply?";
        // The query starts with "?&". For example, title "ab", cid "7" and page 2 give
        // apps/index/apply?&title=ab&cid=7&page=2. Only the title is URL-encoded.
        url += "&title=" + Uri.encode(title) + "&cid=" + id + "&page=" + page;
        Call call = getHttpCall(url);
        call.enqueue(new com.squareup.okhttp.Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Toast(context.getString(R.string.tips_net_error));
                stopLoad();
                // Undoes the increment made by onRefreshLoadMore.
                if (flag) {
                    page--;
                }
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                stopLoad();
                String result = response.body().string();
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.optInt("code") == 40000) {
                        entity = JSON.parseObject(result, ApplyClassifyEntity.class);
                        // An empty page turns off load-more. With a search term, it also empties
                        // the list and shows a no-data tip; without one, the current list is kept.
                        if (entity.getList().getNeed_list().size() == 0) {
                            binding.refresh.setLoadMore(false);
                            if (!title.equals("")) {
                                Toast(context.getString(R.string.tips_search_no_data));
                                handler.post(() -> list.clear());
                                handler.sendEmptyMessage(2);
                            } else {
                                handler.sendEmptyMessage(3);
                            }
                        } else {
                            binding.refresh.setLoadMore(true);
                            if (flag) {
                                // Appending is posted to the handler, so the list is only changed
                                // on the thread that notifies the adapter.
                                handler.post(() -> list.addAll(entity.getList().getNeed_list()));
                                handler.sendEmptyMessage(2);
                            } else {
                                // A first page replaces the list field. Fewer than 10 items is
                                // treated as the last page, so load-more is turned off.
                                list = entity.getList().getNeed_list();
                                if (list.size() < 10) {
                                    binding.refresh.setLoadMore(false);
                                }
                                handler.sendEmptyMessage(1);
                            }
                        }
                    } else {
                        Toast(object.optString("hint"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (flag) {
                        page--;
                    }
                    handler.sendEmptyMessage(3);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible always restarts at page 1 with the current search text. On success this
        // replaces the list through message 1.
        if (isVisibleToUser) {
            startLoad(4);
            title = ActivityApplyClassify.activityApplyClassify.binding.edittext.getText().toString();
            flag = false;
            page = 1;
            // Posted: a pager makes its first page visible before the page's view exists.
            handler.post(this::requestData);
        }
    }

}
