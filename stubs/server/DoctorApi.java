/* Stand-in for the shop's API server, which can't be had here: the doctor and member area (member
 * status rows, doctor categories and lists, doctor applications and their status, image uploads),
 * seeded from /server/seed/doctor.json. Applications and uploads are kept in memory. */
package server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static server.ApiServer.BAD;
import static server.ApiServer.has;
import static server.ApiServer.obj;
import static server.ApiServer.ok;
import static server.ApiServer.page;
import static server.ApiServer.pick;
import static server.ApiServer.refuse;
import static server.ApiServer.rows;

class DoctorApi {

    private static final String[] FIELDS = {"id", "category_id", "category_name", "name", "phone", "content",
            "head_pic", "image1", "image2", "image3", "image4"};

    private final JSONObject seed = ApiServer.seed("doctor");
    /** phone -> application (FIELDS plus status "1"/"2"/"3" and remark) */
    private final Map<String, JSONObject> applications = new HashMap<>();
    /** cid -> name, and cid -> the cids of it and all its descendants */
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, List<String>> below = new HashMap<>();
    private int nextId;

    DoctorApi(ApiServer s) {
        JSONObject apps = seed.getJSONObject("applications");
        for (String phone : apps.keySet()) {
            applications.put(phone, apps.getJSONObject(phone));
            nextId = Math.max(nextId, apps.getJSONObject(phone).getIntValue("id"));
        }
        index(seed.getJSONArray("category"), new ArrayList<>());

        s.on("GET", "apps/member/memberStatus", r -> {
            JSONObject user = s.user(r), rowSeed = seed.getJSONObject("member_rows");
            String company = seed.getJSONObject("company_status").getString(user.getString("phone"));
            if (company == null) company = "company_no";
            JSONObject app = applications.get(user.getString("phone"));
            String doctor = app == null ? "no" : new String[]{"centre", "success", "defeat"}[app.getIntValue("status") - 1];
            JSONArray info = new JSONArray();
            info.add(row(rowSeed.getJSONObject("company"), company));
            info.add(row(rowSeed.getJSONObject("doctor"), doctor));
            return ok("", obj("info", info));
        });

        s.on("GET", "apps/index/doctorCategory", r -> ok("", obj("category", seed.getJSONArray("category"))));

        s.on("GET", "apps/index/doctor", r -> {
            String cid = r.p("cid"), title = r.p("title");
            List<String> cids = below.getOrDefault(cid, List.of());
            List<JSONObject> found = rows(seed.getJSONArray("doctors")).stream()
                    .filter(d -> cid.isEmpty() || cids.contains(d.getString("cid")))
                    .filter(d -> has(d.getString("title"), title)).collect(Collectors.toList());
            return ok("", obj("doctorList", pick(page(found, r), "cid", "uid", "title", "short_title", "img", "price", "sale_num")));
        });

        s.on("GET", "apps/doctor/add", r -> {
            JSONObject app = applications.get(s.user(r).getString("phone"));
            JSONObject info = pick(app == null ? List.of(new JSONObject()) : List.of(app), FIELDS).getJSONObject(0);
            return ok("", obj("info", info, "category", strip(seed.getJSONArray("category"))));
        });

        s.on("POST", "apps/doctor/add", r -> {
            String phone = s.user(r).getString("phone");
            if (r.p("name").isEmpty() || r.p("phone").isEmpty()) throw refuse(BAD, "请填写姓名和联系电话");
            JSONObject old = applications.get(phone), app = new JSONObject(true);
            for (String f : FIELDS) app.put(f, r.p(f));
            app.put("id", old != null ? old.getString("id") : "" + (++nextId));
            app.put("category_name", List.of(r.p("category_id").split(",")).stream().map(String::trim)
                    .filter(names::containsKey).map(names::get).collect(Collectors.joining(", ")));
            app.put("status", "1");
            app.put("remark", "");
            applications.put(phone, app);
            return ok("提交成功", null);
        });

        s.on("GET", "apps/doctor/status", r -> {
            JSONObject app = applications.get(s.user(r).getString("phone"));
            if (app == null) throw refuse(BAD, "您还没有提交申请");
            String status = app.getString("status");
            return ok("", obj("info", obj("status", status, "notice", seed.getJSONObject("notice").getString(status),
                    "remark", app.getString("remark"))));
        });

        s.on("POST", "apps/general/uploadImage", r -> {
            byte[] bytes;
            try {
                // Android's Base64.DEFAULT breaks lines; a '+' sent unencoded arrives as a space.
                bytes = Base64.getDecoder().decode(r.p("img_stream").replace(' ', '+').replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                bytes = new byte[0];
            }
            if (bytes.length == 0) throw refuse(BAD, "图片上传失败，请重新选择图片");
            String suffix = r.p("suffix").replace(".", "").toLowerCase();
            if (!suffix.matches("[a-z0-9]{1,5}")) suffix = "jpg";
            String name = s.storeUpload(bytes, suffix);
            JSONArray urls = new JSONArray();
            urls.add(s.baseUrl() + "uploads/" + name);
            return ok("上传成功", obj("imgUrl", urls));
        });
    }

    /** A member status row: the seed row's title and icon, the status and the screen it opens. */
    private static JSONObject row(JSONObject seedRow, String status) {
        String href = status.startsWith("company") ? (status.equals("company_no") ? "company_apply"
                : status.equals("company_success") ? "company_home" : "company_status")
                : (status.equals("no") ? "doctor_apply" : status.equals("success") ? "doctor_home" : "doctor_status");
        return obj("title", seedRow.getString("title"), "icon", seedRow.getString("icon"), "status", status, "href", href);
    }

    /** Fills names and below: every category counts itself and its descendants. */
    private void index(JSONArray level, List<String> ancestors) {
        for (JSONObject c : rows(level)) {
            String cid = c.getString("cid");
            names.put(cid, c.getString("name"));
            below.computeIfAbsent(cid, k -> new ArrayList<>()).add(cid);
            for (String a : ancestors) below.get(a).add(cid);
            List<String> next = new ArrayList<>(ancestors);
            next.add(cid);
            index(c.getJSONArray("child"), next);
        }
    }

    /** The category tree with cid, name and child only (the application form's shape). */
    private static JSONArray strip(JSONArray level) {
        JSONArray out = new JSONArray();
        for (JSONObject c : rows(level)) {
            JSONObject o = obj("cid", c.getString("cid"), "name", c.getString("name"));
            if (c.containsKey("child")) o.put("child", strip(c.getJSONArray("child")));
            out.add(o);
        }
        return out;
    }
}
