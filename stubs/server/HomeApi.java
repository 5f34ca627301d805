/* Stand-in for the shop's API server, which can't be had here: the home area (app configuration,
 * daily sign-in and its reminder, circle categories), seeded from /server/seed/home.json. */
package server;

import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static server.ApiServer.BAD;
import static server.ApiServer.obj;
import static server.ApiServer.ok;
import static server.ApiServer.refuse;
import static server.ApiServer.rows;

class HomeApi {

    private final JSONObject seed = ApiServer.seed("home");
    /** phone -> "0"/"1" */
    private final Map<String, String> remind = new HashMap<>();
    /** phone -> last sign-in day, and the run of consecutive days ending there */
    private final Map<String, LocalDate> lastSign = new HashMap<>();
    private final Map<String, Integer> streak = new HashMap<>();

    HomeApi(ApiServer s) {
        JSONObject seedRemind = seed.getJSONObject("remind");
        for (String phone : seedRemind.keySet()) remind.put(phone, seedRemind.getString(phone));

        s.on("GET", "apps/index/config", r -> ok("", seed.getJSONObject("config")));
        s.on("GET", "apps/circle/category", r -> ok("", seed.getJSONArray("circle_category")));

        s.on("GET", "apps/index/signIn", r -> {
            String phone = s.user(r).getString("phone");
            List<JSONObject> rules = rows(seed.getJSONArray("rules"));
            LocalDate today = LocalDate.now(), last = lastSign.get(phone);
            String info = "";
            if (!today.equals(last)) {
                int days = today.minusDays(1).equals(last) ? streak.get(phone) + 1 : 1;
                streak.put(phone, days);
                lastSign.put(phone, today);
                String score = rules.get(Math.min(days, rules.size()) - 1).getString("score");
                info = seed.getString("sign_text").replace("{days}", "" + days).replace("{score}", score);
            }
            JSONObject signIn = obj("remind", remind.getOrDefault(phone, "0"), "info", info,
                    "ruleList", seed.getJSONArray("rules"));
            return ok("", obj("signIn", signIn));
        });

        s.on("POST", "apps/member/scoreRemind", r -> {
            String phone = s.user(r).getString("phone");
            String on = r.p("remind");
            if (!on.equals("0") && !on.equals("1")) throw refuse(BAD, "参数错误");
            remind.put(phone, on);
            return ok(on.equals("1") ? "已开启签到提醒" : "已关闭签到提醒", null);
        });
    }
}
