/* Stand-in for the shop's API server, which can't be had here: the supply area (supply list and
 * detail, collects, coupons), seeded from /server/seed/supply.json. Collects are kept per user. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static server.ApiServer.BAD;
import static server.ApiServer.has;
import static server.ApiServer.obj;
import static server.ApiServer.ok;
import static server.ApiServer.page;
import static server.ApiServer.pick;
import static server.ApiServer.refuse;
import static server.ApiServer.rows;

class SupplyApi {

    private final JSONObject seed = ApiServer.seed("supply");
    /** phone -> collected "type:id" */
    private final Map<String, Set<String>> collects = new HashMap<>();

    SupplyApi(ApiServer s) {
        s.on("GET", "apps/index/applyDetail", r -> {
            JSONObject need = rows(seed.getJSONArray("needs")).stream()
                    .filter(n -> n.getString("need_id").equals(r.p("id"))).findFirst()
                    .orElseThrow(() -> refuse(BAD, "该信息不存在或已下架"));
            JSONObject user = s.userOrNull(r);
            boolean collected = user != null && mine(user).contains("6:" + need.getString("need_id"));
            JSONObject detail = pick(List.of(need), "need_id", "company_id", "company_name", "logo", "business", "days",
                    "num", "summary", "title", "short_title", "price", "shareurl", "share_img", "weburl",
                    "content_img", "mobile").getJSONObject(0);
            detail.put("collect_code", collected ? "40006" : "40005");
            List<JSONObject> recommend = rows(seed.getJSONArray("needs")).stream()
                    .filter(n -> n.getString("cid").equals(need.getString("cid")) && n != need)
                    .limit(4).collect(Collectors.toList());
            return ok("", obj("detail", detail, "carousel", need.getJSONArray("carousel"),
                    "recommend", pick(recommend, "need_id", "title", "img", "price")));
        });

        ApiServer.Route add = r -> {
            boolean fresh = mine(s.user(r)).add(key(r));
            return ok(fresh ? "收藏成功" : "已收藏", null);
        };
        ApiServer.Route del = r -> {
            mine(s.user(r)).remove(key(r));
            return ok("已取消收藏", null);
        };
        s.on("*", "apps/general/collectAdd", add);
        s.on("*", "apps/general/collectDel", del);

        s.on("GET", "apps/index/apply", r -> {
            String cid = r.p("cid"), title = r.p("title");
            List<JSONObject> found = rows(seed.getJSONArray("needs")).stream()
                    .filter(n -> cid.isEmpty() || cid.equals("0") || cid.equals(n.getString("cid")))
                    .filter(n -> has(n.getString("title"), title)).collect(Collectors.toList());
            return ok("", obj("need_list", pick(page(found, r), "need_id", "title", "short_title", "img", "time")));
        });

        s.on("GET", "apps/member/couponList", r -> {
            String phone = s.user(r).getString("phone"), type = r.p("type");
            LocalDate today = LocalDate.now();
            JSONArray list = new JSONArray();
            int expiring = 0;
            for (JSONObject c : rows(seed.getJSONArray("coupons"))) {
                if (!phone.equals(c.getString("owner")) || !(type.isEmpty() || type.equals(c.getString("type")))) continue;
                int days = c.getIntValue("days_left");
                if (days >= 0 && days <= seed.getIntValue("expire_days")) expiring++;
                list.add(obj("title", c.getString("title"), "price", c.getString("price"),
                        "condition", c.getString("condition"), "end_time", today.plusDays(days).toString()));
            }
            return ok("", obj("coupon_list", page(list, r),
                    "will_expire", expiring == 0 ? "" : expiring + "张优惠券即将过期"));
        });
    }

    private Set<String> mine(JSONObject user) {
        return collects.computeIfAbsent(user.getString("phone"), k -> new HashSet<>());
    }

    /** "type:id" of a collect request; refuses a missing id. */
    private static String key(ApiServer.Req r) {
        if (r.p("id").isEmpty()) throw refuse(BAD, "参数错误");
        return r.p("type") + ":" + r.p("id");
    }
}
