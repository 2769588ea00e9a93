// Stand-in for the app's backend server: account/, user/, user-q/ and relationship/ calls.
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class AccountHandlers {

    private AccountHandlers() {
    }

    static void register(StubServer s) {
        s.route("account/login/", AccountHandlers::login);
        s.route("account/register/", AccountHandlers::register);
        s.route("account/logout/", AccountHandlers::logout);
        s.route("account/password/", AccountHandlers::password);
        s.route("user/", AccountHandlers::user);
        s.route("user/profile/", AccountHandlers::profile);
        s.route("user/face/", AccountHandlers::face);
        s.route("user/location/", AccountHandlers::location);
        s.route("user/impression/", AccountHandlers::impressions);
        s.route("user/impression/post/", AccountHandlers::impressionPost);
        s.route("user/impression/delete/", AccountHandlers::impressionDelete);
        s.route("user/album/", AccountHandlers::album);
        s.route("user/feedback/", AccountHandlers::feedback);
        s.route("user/renren/", r -> link(r, "renren_id"));
        s.route("user/sina/", r -> link(r, "sina_id"));
        s.route("user/register_user_device_token/", AccountHandlers::registerDevice);
        s.route("user/logout_user_device_token/", AccountHandlers::logoutDevice);
        s.route("user/get_chat_contact_list/", AccountHandlers::chatContacts);
        s.route("user/get_user_info_by_uid_list/", AccountHandlers::usersByIds);
        s.route("user-q/near/", AccountHandlers::near);
        s.route("user-q/keyword/", AccountHandlers::keyword);
        s.route("user-q/hobbies/", AccountHandlers::hobbies);
        s.route("user-q/query_sport_achievement/", AccountHandlers::achievement);
        s.route("user-q/contact/", AccountHandlers::contacts);
        s.route("user-q/renren/", r -> linked(r, "renren_id"));
        s.route("user-q/sina/", r -> linked(r, "sina_id"));
        s.route("relationship/", AccountHandlers::relationships);
        s.route("relationship/add/", AccountHandlers::relationshipAdd);
        s.route("relationship-cat/add/", AccountHandlers::categoryAdd);
        s.route("relationship-cat/delete/", AccountHandlers::categoryDelete);
        s.route("relationship/update/", AccountHandlers::relationshipUpdate);
        s.route("relationship/delete/", AccountHandlers::relationshipDelete);
    }

    // ---- views ----

    /** UserBrief: a user row of searches, likers and members. */
    static JSONObject brief(JSONObject u) {
        return Store.o("id", u.optInt("id"), "user_id", u.optInt("id"), "name", u.optString("name"),
                "face", u.optString("face"), "gender", u.optString("gender"), "status", u.optString("status"));
    }

    static JSONObject userOrFail(Store store, int id) {
        JSONObject u = store.user(id);
        if (u == null) {
            throw new ApiError(404, "用户不存在");
        }
        return u;
    }

    /** The caller's relationship row to userId, or null. */
    static JSONObject relationRow(Store store, int caller, int userId) {
        return store.first("relationships", "owner", caller, "user_id", userId);
    }

    /** -3 self, the category id of the caller's row (-1 blacklist), -2 stranger. */
    static int relation(Store store, int caller, int userId) {
        if (caller > 0 && caller == userId) {
            return -3;
        }
        JSONObject row = relationRow(store, caller, userId);
        return row != null ? row.optInt("cat") : -2;
    }

    /** Whether owner counts userId as a friend (a row that is not the blacklist). */
    static boolean isFriend(Store store, int owner, int userId) {
        JSONObject row = relationRow(store, owner, userId);
        return row != null && row.optInt("cat") >= 0;
    }

    // ---- account ----

    static Object login(Req r) {
        String account = r.s("account");
        if (account.isEmpty() || r.s("password").isEmpty()) {
            throw new ApiError(1001, "请输入账号和密码");
        }
        for (JSONObject u : r.store.all("users")) {
            boolean named = account.equals(u.optString("phone")) || account.equals(u.optString("account"));
            if (named && u.optString("password").equals(r.s("password"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                r.store.tokens.put(token, u.optInt("id"));
                return Store.o("uid", u.optInt("id"), "access_token", token, "name", u.optString("name"),
                        "nickname", u.optString("nickname", u.optString("name")),
                        "description", u.optString("status"), "face", u.optString("face"),
                        "level", u.optInt("level"), "score", u.optInt("score"), "verified", u.optInt("verified"));
            }
        }
        throw new ApiError(1002, "账号或密码错误");
    }

    /** Creates the user (the email as its account, with the nickname) and logs it in as login does. */
    static Object register(Req r) {
        for (JSONObject u : r.store.all("users")) {
            if (r.s("account").equals(u.optString("phone")) || r.s("account").equals(u.optString("account"))) {
                throw new ApiError(1005, "该账号已被注册");
            }
            if (r.s("nickname").equals(u.optString("name")) || r.s("nickname").equals(u.optString("nickname"))) {
                throw new ApiError(1006, "该昵称已被使用");
            }
        }
        r.store.insert("users", Store.o("account", r.s("account"), "password", r.s("password"),
                "name", r.s("nickname"), "nickname", r.s("nickname")));
        return login(r);
    }

    static Object logout(Req r) {
        r.need();
        r.store.tokens.remove(r.s("access_token"));
        return null;
    }

    static Object password(Req r) {
        JSONObject me = r.me();
        if (!me.optString("password").equals(r.s("old_pass"))) {
            throw new ApiError(1003, "原密码不正确");
        }
        if (r.s("new_pass").isEmpty()) {
            throw new ApiError(1004, "请输入新密码");
        }
        Store.set(me, "password", r.s("new_pass"));
        return null;
    }

    // ---- user ----

    static Object user(Req r) {
        JSONObject u = userOrFail(r.store, r.i("user_id"));
        int id = u.optInt("id");
        JSONObject row = relationRow(r.store, r.caller, id);
        int photos = 0;
        for (JSONObject news : r.store.where("news", "user_id", id)) {
            photos += !news.optString("image").isEmpty() && news.optInt("match") == 0 ? 1 : 0;
        }
        JSONObject profile = Store.o("id", id, "name", u.optString("name"), "face", u.optString("face"),
                "gender", u.optString("gender"), "hobbies", u.optString("hobbies"),
                "status", u.optString("status"), "address", u.optString("address"),
                "phone", u.optString("phone"), "school", u.optString("school"),
                "impression_count", r.store.count("impressions", "about", id), "photo_count", photos,
                "sina_id", u.optString("sina_id"), "renren_id", u.optString("renren_id"),
                "relation", relation(r.store, r.caller, id),
                "alias", row != null ? row.optString("alias") : "");
        if (u.optJSONObject("work") != null) {
            Store.set(profile, "work", u.optJSONObject("work"));
        }
        return profile;
    }

    static Object profile(Req r) {
        JSONObject me = r.me();
        for (String key : new String[] {"gender", "phone", "hobbies", "status", "address", "school"}) {
            if (r.p.containsKey(key)) {
                Store.set(me, key, r.s(key));
            }
        }
        return null;
    }

    static Object face(Req r) {
        JSONObject me = r.me();
        String url = r.store.saveImage(r.s("data"));
        Store.set(me, "face", url);
        return url;
    }

    static Object location(Req r) {
        JSONObject me = r.me();
        double[] point = r.point();
        Store.set(me, "city", r.text("city"), "district", r.text("district"),
                "longitude", point[0], "latitude", point[1], "located_at", Store.now());
        return null;
    }

    static Object impressions(Req r) {
        userOrFail(r.store, r.i("user_id"));
        return r.cursor(r.store.where("impressions", "about", r.i("user_id")), row -> {
            JSONObject author = r.store.user(row.optInt("author"));
            return Store.o("id", row.optInt("id"), "user_id", row.optInt("author"),
                    "name", author != null ? author.optString("name") : "",
                    "face", author != null ? author.optString("face") : "",
                    "content", row.optString("content"), "created_at", row.optString("created_at"));
        });
    }

    static Object impressionPost(Req r) {
        int caller = r.need();
        userOrFail(r.store, r.i("user_id"));
        if (r.s("content").isEmpty()) {
            throw new ApiError(1101, "请写下你对TA的印象");
        }
        return r.store.insert("impressions", Store.o("about", r.i("user_id"), "author", caller,
                "content", r.s("content"))).optInt("id");
    }

    static Object impressionDelete(Req r) {
        int caller = r.need();
        JSONObject row = r.store.get("impressions", r.i("id"));
        if (row == null) {
            throw new ApiError(404, "该印象已删除");
        }
        if (row.optInt("author") != caller && row.optInt("about") != caller) {
            throw new ApiError(403, "只能删除自己写的或写给自己的印象");
        }
        r.store.remove("impressions", row);
        return null;
    }

    static Object album(Req r) {
        int userId = r.i("user_id");
        userOrFail(r.store, userId);
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject news : NewsHandlers.visible(r, r.store.where("news", "user_id", userId))) {
            if (!news.optString("image").isEmpty()) {
                rows.add(news);
            }
        }
        return r.cursor(rows, row -> NewsHandlers.view(r, row));
    }

    /** Keeps the caller's feedback text. */
    static Object feedback(Req r) {
        int caller = r.need();
        return r.store.insert("feedback", Store.o("user_id", caller, "content", r.s("content"))).optInt("id");
    }

    static Object link(Req r, String key) {
        JSONObject me = r.me();
        if (r.s("value").isEmpty()) {
            throw new ApiError(1102, "绑定的账号为空");
        }
        Store.set(me, key, r.s("value"));
        return null;
    }

    static Object registerDevice(Req r) {
        int caller = r.need();
        r.store.removeWhere("device_tokens", "token", r.s("token"));
        r.store.insert("device_tokens", Store.o("user_id", caller, "token", r.s("token"),
                "device_type", r.s("deviceType")));
        return true;
    }

    /** Arrives after the app has dropped its credentials: no login needed. */
    static Object logoutDevice(Req r) {
        if (r.caller > 0) {
            r.store.removeWhere("device_tokens", "user_id", r.caller, "device_type", r.s("deviceType"));
        } else if (r.i("uid") > 0) {
            r.store.removeWhere("device_tokens", "user_id", r.i("uid"), "device_type", r.s("deviceType"));
        }
        return true;
    }

    static Object chatContacts(Req r) {
        r.need();
        JSONArray result = new JSONArray();
        for (String id : r.list("sids")) {
            JSONObject u = r.store.user(parse(id));
            if (u != null) {
                result.put(Store.o("chat_id", id, "username", id, "name", u.optString("name"),
                        "face", u.optString("face")));
            }
        }
        for (String gid : r.list("gids")) {
            JSONObject team = r.store.first("teams", "chat_group", gid);
            if (team != null) {
                result.put(Store.o("chat_id", gid, "username", gid, "name", team.optString("name"),
                        "face", team.optString("logo")));
            }
        }
        return result;
    }

    static Object usersByIds(Req r) {
        JSONArray result = new JSONArray();
        for (String id : r.list("uids")) {
            JSONObject u = r.store.user(parse(id));
            if (u != null) {
                result.put(brief(u));
            }
        }
        return result;
    }

    static int parse(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- user-q ----

    /** Users with a stored position, nearest to the sent point first, each with distance. */
    static Object near(Req r) {
        final double[] point = r.point();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject u : r.store.all("users")) {
            if (u.optInt("id") != r.caller && u.optDouble("longitude", 0) != 0) {
                rows.add(u);
            }
        }
        final Map<JSONObject, Double> km = new HashMap<JSONObject, Double>();
        for (JSONObject u : rows) {
            km.put(u, Req.km(point[0], point[1], u.optDouble("longitude"), u.optDouble("latitude")));
        }
        Collections.sort(rows, (a, b) -> Double.compare(km.get(a), km.get(b)));
        return r.page(rows, 20, u -> Store.set(brief(u), "distance", String.format(Locale.ROOT, "%.1fkm", km.get(u))));
    }

    static Object keyword(Req r) {
        String key = r.text("keyword");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject u : r.store.all("users")) {
            if (!key.isEmpty() && u.optInt("id") != r.caller
                    && (u.optString("name").contains(key) || u.optString("phone").equals(key))) {
                rows.add(u);
            }
        }
        return r.page(rows, 20, AccountHandlers::brief);
    }

    /** Users with any of the sent sports ("a|b|c") among their hobbies, same city first, then nearest. */
    static Object hobbies(Req r) {
        final String city = Req.cityName(r.text("city"));
        final double[] point = r.point();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject u : r.store.all("users")) {
            if (u.optInt("id") != r.caller && !r.text("hobbies").isEmpty()
                    && Req.sportMatches(u.optString("hobbies"), r.text("hobbies"))) {
                rows.add(u);
            }
        }
        Collections.sort(rows, new Comparator<JSONObject>() {
            @Override
            public int compare(JSONObject a, JSONObject b) {
                boolean ha = Req.cityName(a.optString("city")).equals(city);
                boolean hb = Req.cityName(b.optString("city")).equals(city);
                if (ha != hb) {
                    return ha ? -1 : 1;
                }
                return Double.compare(distance(a), distance(b));
            }

            double distance(JSONObject u) {
                return u.optDouble("longitude", 0) == 0 || point[0] == 0 ? 1e9
                        : Req.km(point[0], point[1], u.optDouble("longitude"), u.optDouble("latitude"));
            }
        });
        return r.page(rows, 20, AccountHandlers::brief);
    }

    /** Sums of the caller's own sport posts, per-day averages since the first, and the share of users below. */
    static Object achievement(Req r) {
        int caller = r.need();
        int[] mine = totals(r.store, caller);
        long first = System.currentTimeMillis();
        for (JSONObject news : r.store.where("news", "user_id", caller)) {
            if (news.optInt("match") == 0) {
                first = Math.min(first, Store.time(news.optString("created_at")));
            }
        }
        long days = Math.max(1, (System.currentTimeMillis() - first) / 86400000L + 1);
        int others = 0;
        int below = 0;
        for (JSONObject u : r.store.all("users")) {
            if (u.optInt("id") != caller) {
                others++;
                below += totals(r.store, u.optInt("id"))[0] < mine[0] ? 1 : 0;
            }
        }
        return Store.o("total_minutes", mine[0], "total_times", mine[1], "total_cal", mine[2],
                "daily_minutes", (int) (mine[0] / days), "daily_cal", (int) (mine[2] / days),
                "beat_percent", (others == 0 ? 0 : below * 100 / others) + "%");
    }

    /** {minutes, posts, kcal} of a user's sport posts. */
    static int[] totals(Store store, int userId) {
        int[] sums = new int[3];
        for (JSONObject news : store.where("news", "user_id", userId)) {
            if (news.optInt("match") == 0) {
                sums[0] += news.optInt("hour");
                sums[1]++;
                sums[2] += (int) news.optDouble("cal", 0);
            }
        }
        return sums;
    }

    static String digits(String phone) {
        String d = phone.replaceAll("\\D", "");
        return d.length() == 13 && d.startsWith("86") ? d.substring(2) : d;
    }

    /** The address book matched against bound phones: state 1 already followed, 2 not yet, 0 the caller. */
    static Object contacts(Req r) throws JSONException {
        int caller = r.need();
        JSONArray sent;
        try {
            sent = new JSONArray(r.s("data"));
        } catch (JSONException e) {
            throw new ApiError(400, "通讯录数据格式不正确");
        }
        JSONArray result = new JSONArray();
        for (int k = 0; k < sent.length(); k++) {
            JSONObject entry = sent.getJSONObject(k);
            String phone = digits(entry.optString("phone"));
            for (JSONObject u : r.store.all("users")) {
                if (!phone.isEmpty() && phone.equals(digits(u.optString("phone")))) {
                    int id = u.optInt("id");
                    int state = id == caller ? 0 : isFriend(r.store, caller, id) ? 1 : 2;
                    result.put(Store.o("cid", entry.optInt("cid"), "uid", id, "name", u.optString("name"),
                            "face", u.optString("face"), "state", state));
                }
            }
        }
        return result;
    }

    static Object linked(Req r, String key) {
        r.need();
        JSONArray ids;
        try {
            ids = new JSONArray(r.s("data"));
        } catch (JSONException e) {
            throw new ApiError(400, "好友列表格式不正确");
        }
        JSONArray result = new JSONArray();
        for (JSONObject u : r.store.all("users")) {
            for (int k = 0; k < ids.length(); k++) {
                if (!u.optString(key).isEmpty() && u.optString(key).equals(ids.optString(k))) {
                    result.put(Store.o("id", u.optInt("id"), "name", u.optString("name"),
                            "face", u.optString("face"), key, u.optString(key)));
                }
            }
        }
        return result;
    }

    // ---- relationships ----

    static JSONObject relationView(Store store, JSONObject row) {
        JSONObject u = store.user(row.optInt("user_id"));
        return Store.o("id", row.optInt("id"), "user_id", row.optInt("user_id"),
                "name", u != null ? u.optString("name") : "", "face", u != null ? u.optString("face") : "",
                "alias", row.optString("alias"), "cat", row.optInt("cat"),
                "status", u != null ? u.optString("status") : "");
    }

    static Object relationships(Req r) {
        int caller = r.need();
        JSONArray categories = Req.all(r.store.where("relationship_categories", "owner", caller),
                row -> Store.o("id", row.optInt("id"), "name", row.optString("name"),
                        "icon", row.optString("icon"), "sort", row.optInt("sort")));
        JSONArray items = Req.all(r.store.where("relationships", "owner", caller),
                row -> relationView(r.store, row));
        return Store.o("categories", categories, "items", items);
    }

    /** 0 (friends), -1 (blacklist) or one of the caller's own categories. */
    static int category(Req r, int caller, String text) {
        int cat = parse(text);
        if (cat != 0 && cat != -1 && r.store.first("relationship_categories", "id", cat, "owner", caller) == null) {
            throw new ApiError(1201, "该分组不存在");
        }
        return cat;
    }

    static JSONObject setRelation(Req r, int caller, int userId, int cat) {
        if (userId == caller) {
            throw new ApiError(1202, "不能关注自己");
        }
        userOrFail(r.store, userId);
        JSONObject row = relationRow(r.store, caller, userId);
        if (row == null) {
            row = r.store.insert("relationships", Store.o("owner", caller, "user_id", userId, "alias", ""));
        }
        return Store.set(row, "cat", cat);
    }

    static Object relationshipAdd(Req r) {
        int caller = r.need();
        JSONObject row = setRelation(r, caller, r.i("user_id"), category(r, caller, r.s("cat")));
        if (!r.s("alias").isEmpty()) {
            Store.set(row, "alias", r.s("alias"));
        }
        return relationView(r.store, row);
    }

    static Object categoryAdd(Req r) {
        int caller = r.need();
        if (r.s("name").isEmpty()) {
            throw new ApiError(1203, "请输入分组名称");
        }
        if (r.store.first("relationship_categories", "owner", caller, "name", r.s("name")) != null
                || "我的好友".equals(r.s("name")) || "黑名单".equals(r.s("name"))) {
            throw new ApiError(1204, "已有同名分组");
        }
        int sort = r.store.count("relationship_categories", "owner", caller) + 1;
        return r.store.insert("relationship_categories", Store.o("owner", caller, "name", r.s("name"),
                "icon", r.s("icon").isEmpty() ? "icon_category_default.png" : r.s("icon"),
                "sort", sort)).optInt("id");
    }

    /** Removes one of the caller's own categories; its friends go back to 我的好友 (0). */
    static Object categoryDelete(Req r) {
        int caller = r.need();
        JSONObject cat = r.store.first("relationship_categories", "id", r.i("id"), "owner", caller);
        if (cat == null) {
            throw new ApiError(1206, "该分组不存在");
        }
        for (JSONObject row : r.store.where("relationships", "owner", caller, "cat", cat.optInt("id"))) {
            Store.set(row, "cat", 0);
        }
        r.store.remove("relationship_categories", cat);
        return cat.optInt("id");
    }

    static Object relationshipUpdate(Req r) {
        int caller = r.need();
        int userId = r.i("user_id");
        if ("cat".equals(r.s("field"))) {
            setRelation(r, caller, userId, category(r, caller, r.s("value")));
        } else if ("alias".equals(r.s("field"))) {
            JSONObject row = relationRow(r.store, caller, userId);
            if (row == null) {
                throw new ApiError(1205, "请先关注TA再设置备注");
            }
            Store.set(row, "alias", r.s("value"));
        } else {
            throw new ApiError(400, "不支持修改的字段：" + r.s("field"));
        }
        return null;
    }

    static Object relationshipDelete(Req r) {
        int caller = r.need();
        r.store.removeWhere("relationships", "owner", caller, "user_id", r.i("user_id"));
        return null;
    }
}
