/* Stand-in for the shop's API server, which can't be had here: the login area. Checks phone and
 * password against the seed users (/server/seed/users.json) and hands out their fixed tokens. */
package server;

import com.alibaba.fastjson.JSONObject;

import static server.ApiServer.BAD;
import static server.ApiServer.obj;
import static server.ApiServer.ok;
import static server.ApiServer.refuse;
import static server.ApiServer.rows;

class LoginApi {

    LoginApi(ApiServer s) {
        s.on("POST", "apps/login/login", r -> {
            if (r.p("type").equals("wx") || r.p("type").equals("qq")) {
                throw refuse(BAD, "暂不支持第三方登录，请使用手机号登录");
            }
            String phone = r.p("mphone"), password = r.p("password");
            if (phone.isEmpty() || password.isEmpty()) throw refuse(BAD, "请输入手机号和密码");
            for (JSONObject u : rows(s.users())) {
                if (phone.equals(u.getString("phone")) && password.equals(u.getString("password"))) {
                    return ok("登录成功", obj("token", u.getString("token"), "rtoken", u.getString("rtoken"),
                            "ruid", u.getString("ruid")));
                }
            }
            throw refuse(BAD, "账号或密码错误");
        });
    }
}
