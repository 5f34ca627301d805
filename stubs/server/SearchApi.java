/* Stand-in for the shop's API server, which can't be had here: the search area (companies, news,
 * products, circle posts), seeded from /server/seed/search.json, filtered by text and paged. */
package server;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.stream.Collectors;

import static server.ApiServer.has;
import static server.ApiServer.obj;
import static server.ApiServer.ok;
import static server.ApiServer.page;
import static server.ApiServer.pick;
import static server.ApiServer.rows;

class SearchApi {

    private final JSONObject seed = ApiServer.seed("search");

    SearchApi(ApiServer s) {
        s.on("GET", "apps/company/index", r -> ok("", obj("company_list",
                pick(find(r, "company", "company_name", "title"), "company_id", "company_name", "logo", "business"))));
        s.on("GET", "apps/news/index", r -> ok("", obj("newslist",
                pick(find(r, "news", "title", "title"), "id", "title", "img", "time"))));
        s.on("GET", "apps/product/index", r -> ok("", obj("product_list",
                pick(find(r, "product", "title", "title"), "product_id", "title", "img", "price"))));
        // Here "list" is the array itself.
        s.on("GET", "apps/circle/index", r -> ok("",
                pick(find(r, "circle", "content", "content"), "id", "content", "nickname", "time")));
    }

    /** The page of the kind's rows whose field contains the request's query parameter. */
    private List<JSONObject> find(ApiServer.Req r, String kind, String field, String param) {
        return page(rows(seed.getJSONArray(kind)).stream()
                .filter(row -> has(row.getString(field), r.p(param))).collect(Collectors.toList()), r);
    }
}
