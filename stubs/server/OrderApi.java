/* Stand-in for the shop's API server, which can't be had here: the order area (merchant order lists,
 * order details, logistics), seeded from /server/seed/orders.json. A token sees only its own orders. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

import static server.ApiServer.BAD;
import static server.ApiServer.has;
import static server.ApiServer.obj;
import static server.ApiServer.ok;
import static server.ApiServer.page;
import static server.ApiServer.pick;
import static server.ApiServer.refuse;
import static server.ApiServer.rows;

class OrderApi {

    private final JSONObject seed = ApiServer.seed("orders");

    OrderApi(ApiServer s) {
        s.on("GET", "apps/merchantsOrder/index", r -> {
            String state = r.p("state"), search = r.p("search");
            List<JSONObject> found = mine(s, r).stream()
                    .filter(o -> state.isEmpty() || state.equals("-2") || state.equals(o.getString("state")))
                    .filter(o -> has(o.getString("order_trade"), search) || has(o.getString("title"), search))
                    .collect(Collectors.toList());
            return ok("", obj("order_list", pick(page(found, r), "order_id", "order_trade", "title", "price", "state", "img"),
                    "order_close_reason_list", seed.getJSONArray("close_reasons")));
        });

        s.on("GET", "apps/order/orderinfo", r -> {
            JSONObject o = order(s, r, "order_id");
            return ok("", obj("order_detail", pick(List.of(o), "order_trade", "address_detail", "address_consignee", "price").get(0),
                    "product_list", pick(page(rows(o.getJSONArray("products")), r), "title", "img", "price", "num")));
        });

        s.on("GET", "apps/order/detailNew", r -> {
            JSONObject o = order(s, r, "id");
            JSONArray lines = new JSONArray();
            for (JSONObject p : rows(o.getJSONArray("products"))) {
                lines.add(obj("title", p.getString("title"), "value", "¥" + p.getString("price") + " x" + p.getString("num")));
            }
            JSONArray info = new JSONArray();
            info.add(obj("title", "订单编号", "value", o.getString("order_trade")));
            info.add(obj("title", "下单时间", "value", o.getString("time")));
            info.add(obj("title", "订单状态", "value", seed.getJSONObject("state_names").getString(o.getString("state"))));
            return ok("", obj("address_info", obj("address_detail", o.getString("address_detail"),
                            "address_title", o.getString("address_consignee") + " " + o.getString("address_phone")),
                    "total_price", o.getString("price"), "order_detail", lines, "order_info", info));
        });

        s.on("GET", "apps/order/logistics", r -> {
            JSONObject o = order(s, r, "id"), express = o.getJSONObject("express");
            if (express == null) {
                return ok("暂无物流信息", obj("express_info", obj("express_name", "", "express_no", "", "express_status", "暂无物流信息")));
            }
            return ok("", obj("express_info", pick(List.of(express), "express_name", "express_no", "express_status").get(0),
                    "express_list", express.getJSONArray("express_list")));
        });
    }

    /** The token's orders (refuses a missing or unknown token). */
    private List<JSONObject> mine(ApiServer s, ApiServer.Req r) {
        String phone = s.user(r).getString("phone");
        return rows(seed.getJSONArray("orders")).stream()
                .filter(o -> phone.equals(o.getString("owner"))).collect(Collectors.toList());
    }

    /** The token's order whose order_id or order_trade is the parameter; refuses any other. */
    private JSONObject order(ApiServer s, ApiServer.Req r, String param) {
        String id = r.p(param);
        for (JSONObject o : mine(s, r)) {
            if (!id.isEmpty() && (id.equals(o.getString("order_id")) || id.equals(o.getString("order_trade")))) return o;
        }
        throw refuse(BAD, "订单不存在");
    }
}
