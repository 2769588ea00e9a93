// Stand-in for the app's backend server: weekend activity (activity/, activity-q/, user/activity/) calls.
package stubserver;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class ActivityHandlers {

    private ActivityHandlers() {
    }

    /** The fields activity/post/ and activity/update/ send, stored under the same keys. */
    static final String[] FIELDS = {"title", "desc", "city", "district", "address", "sport_type"};

    static void register(StubServer s) {
        s.route("activity-q/city/", ActivityHandlers::cityList);
        s.route("user/activity/", ActivityHandlers::mine);
        s.route("activity/", ActivityHandlers::one);
        s.route("activity/comment/", ActivityHandlers::comments);
        s.route("activity/comment/post/", ActivityHandlers::commentPost);
        s.route("activity/member/", ActivityHandlers::members);
        s.route("activity/member/add/", ActivityHandlers::memberAdd);
        s.route("activity/post/", ActivityHandlers::post);
        s.route("activity/update/", ActivityHandlers::update);
        s.route("activity/delete/", ActivityHandlers::delete);
        s.route("activity/get_activity_tips/", r -> Req.all(r.store.all("tips"),
                row -> Store.o("title", row.optString("title"), "content", row.optString("content"))));
    }

    static int memberCount(Store store, JSONObject activity) {
        return store.count("activity_members", "activity_id", activity.optInt("id"));
    }

    static boolean isMember(Store store, JSONObject activity, int userId) {
        return userId > 0 && store.first("activity_members", "activity_id", activity.optInt("id"), "user_id", userId) != null;
    }

    static JSONObject activityOrFail(Req r, int id) {
        JSONObject row = r.store.get("activities", id);
        if (row == null) {
            throw new ApiError(404, "活动不存在或已删除");
        }
        return row;
    }

    /**
     * Activity. level is the id the tapping screen opens next: the activity itself in the city
     * list and the detail, its forum topic (title_id) in the caller's own list.
     */
    static JSONObject view(Store store, JSONObject row, boolean topicAsLevel) {
        JSONObject creator = store.user(row.optInt("creator_id"));
        JSONObject a = Store.copy(row);
        return Store.set(a, "face", creator != null ? creator.optString("face") : "",
                "creator_name", creator != null ? creator.optString("name") : "",
                "member_count", memberCount(store, row),
                "comment_count", store.count("activity_comments", "activity_id", row.optInt("id")),
                "level", topicAsLevel ? row.optInt("title_id") : row.optInt("id"));
    }

    /** "本周推荐": activities not yet over that start within the coming seven days. */
    static Object cityList(Req r) {
        long now = System.currentTimeMillis();
        boolean week = "本周推荐".equals(r.s("tag"));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : Req.inCity(r.store.all("activities"), r.text("city"))) {
            long start = Store.time(row.optString("start_time"));
            long end = Math.max(start, Store.time(row.optString("end_time")));
            // The app's publish form sends no times: such an activity stays current.
            if (!week || end == 0 || (end >= now && start <= now + 7 * 86400000L)) {
                rows.add(row);
            }
        }
        return r.cursor(rows, row -> view(r.store, row, false));
    }

    static Object mine(Req r) {
        int caller = r.need();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : r.store.all("activities")) {
            if ((row.optInt("creator_id") == caller || isMember(r.store, row, caller))
                    && Req.sportMatches(row.optString("sport_type"), r.s("sport_type"))) {
                rows.add(row);
            }
        }
        return r.cursor(rows, row -> view(r.store, row, true));
    }

    static Object one(Req r) {
        return view(r.store, activityOrFail(r, r.i("id")), false);
    }

    static Object comments(Req r) {
        activityOrFail(r, r.i("activity_id"));
        return r.cursor(r.store.where("activity_comments", "activity_id", r.i("activity_id")),
                row -> NewsHandlers.commentView(r.store, row));
    }

    static Object commentPost(Req r) {
        int caller = r.need();
        JSONObject activity = activityOrFail(r, r.i("activity_id"));
        if (r.s("content").isEmpty()) {
            throw new ApiError(1701, "评论内容不能为空");
        }
        r.store.insert("activity_comments", Store.o("activity_id", activity.optInt("id"), "user_id", caller,
                "content", r.s("content")));
        return r.store.count("activity_comments", "activity_id", activity.optInt("id"));
    }

    /** Members, the creator first. */
    static Object members(Req r) {
        final JSONObject activity = activityOrFail(r, r.i("activity_id"));
        List<JSONObject> rows = Req.sorted(r.store.where("activity_members", "activity_id", activity.optInt("id")),
                (a, b) -> {
                    boolean ca = a.optInt("user_id") == activity.optInt("creator_id");
                    boolean cb = b.optInt("user_id") == activity.optInt("creator_id");
                    return ca != cb ? (ca ? -1 : 1) : a.optInt("id") - b.optInt("id");
                });
        return Req.all(rows, row -> {
            JSONObject u = r.store.user(row.optInt("user_id"));
            return Store.set(u != null ? AccountHandlers.brief(u) : Store.o("user_id", row.optInt("user_id")),
                    "created_at", row.optString("created_at"));
        });
    }

    static Object memberAdd(Req r) {
        int caller = r.need();
        JSONObject activity = activityOrFail(r, r.i("activity_id"));
        if (!isMember(r.store, activity, caller)) {
            long end = Store.time(activity.optString("end_time"));
            if (end > 0 && end < System.currentTimeMillis()) {
                throw new ApiError(1702, "活动已结束");
            }
            if ("net".equals(activity.optString("source"))) {
                throw new ApiError(1601, "该活动来自网络，请到活动原网站报名");
            }
            int max = activity.optInt("max_members");
            if (max > 0 && memberCount(r.store, activity) >= max) {
                throw new ApiError(1602, "活动名额已满");
            }
            r.store.insert("activity_members", Store.o("activity_id", activity.optInt("id"), "user_id", caller));
        }
        return memberCount(r.store, activity);
    }

    static void fill(Req r, JSONObject row) {
        for (String key : FIELDS) {
            if (r.p.containsKey(key)) {
                Store.set(row, key, r.s(key));
            }
        }
        double[] point = r.point();
        Store.set(row, "longitude", point[0], "latitude", point[1], "place", r.i("place"),
                "privacy", r.i("privacy"), "start_time", Store.normalizeDate(r.s("start_time")),
                "end_time", Store.normalizeDate(r.s("end_time")));
        JSONObject place = r.store.get("places", r.i("place"));
        Store.set(row, "location_text", place != null ? place.optString("name")
                : (r.s("district") + " " + r.s("address")).trim());
    }

    static void check(Req r) {
        if (r.s("title").isEmpty()) {
            throw new ApiError(1703, "请填写活动标题");
        }
        long start = Store.time(r.s("start_time"));
        long end = Store.time(r.s("end_time"));
        // No start time is required: the app's publish form has no time fields and sends them empty.
        if (start != 0 && end != 0 && end < start) {
            throw new ApiError(1705, "结束时间不能早于开始时间");
        }
    }

    /** A new personal activity: the caller is its first member, and it gets a discussion topic. */
    static Object post(Req r) {
        int caller = r.need();
        check(r);
        JSONObject row = Store.o("creator_id", caller, "source", "personal", "group", r.i("group"),
                "price", 0, "cover", "", "subtitle", "", "max_members", 0, "heat", 0);
        fill(r, row);
        r.store.insert("activities", row);
        r.store.insert("activity_members", Store.o("activity_id", row.optInt("id"), "user_id", caller));
        JSONObject topic = ClubHandlers.createTopic(r.store, 0, caller, row.optString("title"), row.optString("desc"), "", "活动");
        Store.set(row, "title_id", topic.optInt("id"));
        return row.optInt("id");
    }

    static Object update(Req r) {
        int caller = r.need();
        JSONObject row = activityOrFail(r, r.i("id"));
        if (row.optInt("creator_id") != caller) {
            throw new ApiError(403, "只有发起人可以修改活动");
        }
        check(r);
        fill(r, row);
        return null;
    }

    static Object delete(Req r) {
        int caller = r.need();
        JSONObject row = activityOrFail(r, r.i("id"));
        if (row.optInt("creator_id") != caller) {
            throw new ApiError(403, "只有发起人可以删除活动");
        }
        r.store.remove("activities", row);
        r.store.removeWhere("activity_comments", "activity_id", row.optInt("id"));
        r.store.removeWhere("activity_members", "activity_id", row.optInt("id"));
        return null;
    }
}
