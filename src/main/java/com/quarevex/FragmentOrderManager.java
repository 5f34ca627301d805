/*
 * Loads merchant orders a page at a time for the state in the fragment's "id" argument and shows
 * them in a RecyclerView. View creation, swipe-to-refresh and refreshData all reset to page one,
 * which builds a fresh adapter; load-more raises page and appends the next response. page is the
 * shared state that decides whether a response replaces or extends the list.
 */
package com.quarevex;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.adapter.OrderManageSearchAdapter;
import com.base.BaseFragment;
import com.base.http.IHttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.common.UserUntil;
import com.entity.OrderManagerEntity;
import com.zalmevan.presenter.OrderManageSearchPresenter;
import com.zalmevan.view.OrderManageSearchView;

import java.util.List;

import org.obvaren.wyl.R;

/**
 * An order manager tab: the merchant orders of the state in the "id" argument, paged.
 */
public class FragmentOrderManager extends BaseFragment implements IHttpRequest, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OrderManageSearchView {
    private SwipeRefreshLayout swipe;
    private RecyclerView recyclerView;
    private OrderManageSearchAdapter adapter;
    /**
     * 1-based; read by initData for the request and by responseSucceed to choose between replacing
     * and appending.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_manager, container, false);
        swipe = view.findViewById(R.id.swipe);
        swipe.setOnRefreshListener(this);
        swipe.setColorSchemeColors(ContextCompat.getColor(context, R.color.app_home_color));
        recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Loading here means each new view starts from page one.
        refresh();
        return view;
    }

    public void refresh() {
        page = 1;
        initData();
    }

    private void initData() {
        // For page 2 and an "id" of "3" the query ends with "&page=2&state=3"; getArguments must
        // be set, with an "id" entry, before this runs.
        httpGetRequset(this, "apps/merchantsOrder/index?token=" + UserUntil.getToken(context) + "&page=" + page
                + "&state=" + getArguments().getString("id"), OrderManagerEntity.class, swipe, 0);
    }

    @Override
    public void responseSucceed(int type, String response, Object mClass) {
        OrderManagerEntity entity = (OrderManagerEntity) mClass;
        // Any code other than "40000" shows the hint and leaves the list as it was.
        if (!"40000".equals(entity.getCode())) {
            Toast(entity.getHint());
            return;
        }
        List<OrderManagerEntity.ListBean.OrderListBean> list = entity.getList().getOrder_list();
        // Page one swaps in a new adapter, dropping rows from earlier loads.
        if (page == 1) {
            adapter = new OrderManageSearchAdapter(context, new OrderManageSearchPresenter(this, context), list, entity.getList().getOrder_close_reason_list());
            adapter.setOnLoadMoreListener(this);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.addData(list);
            // An empty later page ends load-more and adds the item_head view as a footer.
            if (list.size() == 0) {
                adapter.loadComplete();
                adapter.addFooterView(View.inflate(context, R.layout.item_head, null));
            }
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before the request so initData asks for the next page.
        page++;
        initData();
    }

    @Override
    public void refreshData() {
        refresh();
    }
}
