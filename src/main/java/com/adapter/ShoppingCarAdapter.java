/*
 * Builds the cart list view and its rows. list creates a RecyclerView and returns it at once,
 * still empty. The cart request fills it later, on the main thread, by setting a new adapter over
 * the parsed items. A row tap sends a second request for that product's specs and hands the tapped
 * item and the parsed spec entity to changeType. Both requests go through get, which calls back
 * only when the answer's code is 40000.
 */
package com.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.MyApplication;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.BaseCommonAdapter;
import com.base.http.OkHttpManage;
import com.chad.library.adapter.base.BaseViewHolder;
import com.common.CommonUntil;
import com.common.UserUntil;
import com.entity.ShoppingCarChildEntity;
import com.entity.ShoppingCarTypeEntity;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import org.obvaren.wyl.R;

/**
 * A cart item row of both cart hosts: title and spec_info. A tap loads the item's spec choices and
 * hands both to the host's changeType.
 */
public class ShoppingCarAdapter extends BaseCommonAdapter<ShoppingCarChildEntity> {

    public ShoppingCarAdapter(Context context, List<ShoppingCarChildEntity> datas) {
        super(context, datas, R.layout.item_supply_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ShoppingCarChildEntity item) {
        // Title and spec share the single tv_title view of item_supply_list, split by a newline.
        holder.setText(R.id.tv_title, item.getTitle() + "\n" + item.getSpec_info());
    }

    /**
     * The logged-in user's cart items, loaded from the server; a refusal shows the server's hint.
     */
    public static RecyclerView list(Context context, BiConsumer<ShoppingCarChildEntity, ShoppingCarTypeEntity> changeType) {
        // Returned before any answer arrives, so the caller shows an empty list until the adapter
        // is set.
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        get(context, "apps/cart/index?token=" + UserUntil.getToken(context), object -> {
            // The click handler below reads from this same list by position, so the rows and the
            // tapped items always match.
            List<ShoppingCarChildEntity> items = object.getJSONArray("list").toJavaList(ShoppingCarChildEntity.class);
            ShoppingCarAdapter adapter = new ShoppingCarAdapter(context, items);
            adapter.setOnItemClickLitener(new OnItemClickLitener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The position is the holder's adapter position at tap time, taken from
                    // BaseCommonAdapter.
                    ShoppingCarChildEntity item = items.get(position);
                    get(context, "apps/cart/spec?id=" + item.getProduct_id(),
                            spec -> changeType.accept(item, JSON.toJavaObject(spec, ShoppingCarTypeEntity.class)));
                }

                // Long taps do nothing on cart rows.
                @Override
                public void onItemLongClick(View view, int position) {
                }
            });
            list.setAdapter(adapter);
        });
        return list;
    }

    private static void get(Context context, String url, Consumer<JSONObject> ok) {
        OkHttpManage http = MyApplication.okHttpManage;
        // No class, swipe layout or request number is passed, so the callback gets only the raw
        // body. The failure action is empty, so a failed request shows only OkHttpManage's
        // network-error toast.
        http.request(http.getCall(url), (type, response, mClass) -> {
            JSONObject object = JSON.parseObject(response);
            // Only code 40000 reaches ok. Any other code shows the server's hint text instead.
            if (object.getIntValue("code") == 40000) {
                ok.accept(object);
            } else {
                CommonUntil.Toast(context, object.getString("hint"));
            }
        }, null, null, 0, () -> { });
    }
}
