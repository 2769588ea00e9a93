// Stand-in for the push service's server (Umeng push): queues notices for users and hands them to their device.
package stubserver;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Notices for the app's notification screens, queued per user ("pushes") when another user's call
 * concerns them: a follow (relationship/add/, type R01) and a comment on their post
 * (news/comment/post/, type N01). Each notice carries the title and text shown, the screen a tap
 * opens, and in "custom" the row the app keeps: {"type","fr","ta","data","time"}.
 * "push/receive/" gives the device (device_token, as registered by
 * user/register_user_device_token/) the notices of the user it was last registered for.
 */
final class PushHandlers {

    private static final String HELPER = "belrilor.biewang.sport.activity.MessageHelperListActivity";
    private static final String RECOMMENDATION = "belrilor.biewang.sport.activity.FriendRecommendationListActivity";

    private PushHandlers() {
    }

    /** Registered after the handlers it wraps. */
    static void register(StubServer s) {
        s.route("push/receive/", PushHandlers::receive);
        final StubServer.Handler follow = s.handler("relationship/add/");
        s.route("relationship/add/", r -> {
            int caller = r.need();
            boolean before = r.store.first("relationships", "owner", caller, "user_id", r.i("user_id")) != null;
            Object reply = follow.handle(r);
            JSONObject me = r.me();
            if (!before) {
                queue(r.store, r.i("user_id"), caller, "R01", Store.o("name", me.optString("name"),
                        "face", me.optString("face")), "新的好友", me.optString("name") + " 将你加为好友", RECOMMENDATION);
            }
            return reply;
        });
        final StubServer.Handler comment = s.handler("news/comment/post/");
        s.route("news/comment/post/", r -> {
            Object reply = comment.handle(r);
            JSONObject news = r.store.get("news", r.i("news_id"));
            JSONObject me = r.me();
            if (news.optInt("user_id") != r.caller) {
                queue(r.store, news.optInt("user_id"), r.caller, "N01", Store.o("id", news.optInt("id"),
                        "name", me.optString("name"), "face", me.optString("face"), "title", news.optString("status")),
                        "新的评论", me.optString("name") + " 评论了你的动态", HELPER);
            }
            return reply;
        });
    }

    static void queue(Store store, int to, int from, String type, JSONObject data, String title, String text,
            String activity) {
        JSONObject custom = Store.o("type", type, "fr", from, "ta", to, "data", data, "time", Store.now());
        store.insert("pushes", Store.o("user_id", to, "title", title, "text", text, "activity", activity,
                "custom", custom.toString()));
    }

    static Object receive(Req r) {
        JSONObject device = r.store.first("device_tokens", "token", r.s("device_token"));
        JSONArray result = new JSONArray();
        if (device == null) {
            return result;
        }
        List<JSONObject> rows = r.store.where("pushes", "user_id", device.optInt("user_id"));
        for (JSONObject row : rows) {
            result.put(Store.o("title", row.optString("title"), "text", row.optString("text"),
                    "activity", row.optString("activity"), "custom", row.optString("custom")));
        }
        r.store.all("pushes").removeAll(rows);
        return result;
    }
}
