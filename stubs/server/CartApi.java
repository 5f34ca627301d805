/* Stand-in for the shop's API server, which can't be had here: the cart area (the items of the token's
 * user and each product's spec choices), seeded from /server/seed/cart.json. */
package server;

import com.alibaba.fastjson.JSONObject;

import static server.ApiServer.BAD;
import static server.ApiServer.ok;
import static server.ApiServer.refuse;

class CartApi {

    private final JSONObject seed = ApiServer.seed("cart");

    CartApi(ApiServer s) {
        s.on("GET", "apps/cart/index", r -> ok("", seed.getJSONObject("carts").getJSONArray(s.user(r).getString("phone"))));
        s.on("GET", "apps/cart/spec", r -> {
            JSONObject spec = seed.getJSONObject("specs").getJSONObject(r.p("id"));
            if (spec == null) throw refuse(BAD, "该商品不存在");
            return ok("", spec);
        });
    }
}
