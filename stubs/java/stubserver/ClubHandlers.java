// Stand-in for the app's backend server: club/ and bbs/ calls (clubs, their members and forum).
package stubserver;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/** A club's forum group id equals its id (the app sends either). Topics of group 0 belong to activities. */
final class ClubHandlers {

    private ClubHandlers() {
    }

    static void register(StubServer s) {
        s.route("club/get_club/", r -> view(r.store, clubOrFail(r, r.i("club_id"))));
        s.route("club/get_club_by_group_id/", r -> view(r.store, clubOrFail(r, r.i("group_id"))));
        s.route("club/search_club/", ClubHandlers::search);
        s.route("club/get_club_list_by_uid/", ClubHandlers::myClubs);
        s.route("club/club_member_check/", r -> isMember(r.store, clubOrFail(r, r.i("group_id")), r.caller));
        s.route("club/club_member_join/", ClubHandlers::join);
        s.route("club/club_member_quit/", ClubHandlers::quit);
        s.route("club/get_club_member_list/", ClubHandlers::members);
        s.route("bbs/get_bbs_title_list/", ClubHandlers::topics);
        s.route("bbs/get_bbs_title_list_by_uid/", ClubHandlers::myTopics);
        s.route("bbs/get_bbs_title/", ClubHandlers::topic);
        s.route("bbs/get_bbs_posts_list/", ClubHandlers::posts);
        s.route("bbs/create_title/", ClubHandlers::createTitle);
        s.route("bbs/reply_to_title/", ClubHandlers::reply);
    }

    // ---- clubs ----

    static JSONObject clubOrFail(Req r, int id) {
        JSONObject club = r.store.first("clubs", "group_id", id);
        if (club == null) {
            club = r.store.get("clubs", id);
        }
        if (club == null) {
            throw new ApiError(404, "俱乐部不存在");
        }
        return club;
    }

    static JSONObject view(Store store, JSONObject club) {
        return Store.set(Store.copy(club), "member_count", store.count("club_members", "club_id", club.optInt("id")));
    }

    static boolean isMember(Store store, JSONObject club, int userId) {
        return userId > 0 && store.first("club_members", "club_id", club.optInt("id"), "user_id", userId) != null;
    }

    /** Clubs whose category is the key or whose name or description holds it. */
    static Object search(Req r) {
        String key = r.text("key");
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject club : r.store.all("clubs")) {
            if (key.isEmpty() || Req.sportMatches(club.optString("category"), key)
                    || club.optString("name").contains(key) || club.optString("description").contains(key)) {
                rows.add(club);
            }
        }
        return Req.all(rows, club -> view(r.store, club));
    }

    static List<JSONObject> joined(Req r, int userId) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject member : Req.sorted(r.store.where("club_members", "user_id", userId), Req.byId())) {
            JSONObject club = r.store.get("clubs", member.optInt("club_id"));
            if (club != null) {
                rows.add(club);
            }
        }
        return rows;
    }

    static Object myClubs(Req r) {
        return r.page(joined(r, r.need()), 24, club -> view(r.store, club));
    }

    static Object join(Req r) {
        int caller = r.need();
        JSONObject club = clubOrFail(r, r.i("group_id"));
        if (!isMember(r.store, club, caller)) {
            r.store.insert("club_members", Store.o("club_id", club.optInt("id"), "user_id", caller, "role", "member"));
        }
        return true;
    }

    static Object quit(Req r) {
        int caller = r.need();
        JSONObject club = clubOrFail(r, r.i("group_id"));
        JSONObject member = r.store.first("club_members", "club_id", club.optInt("id"), "user_id", caller);
        if (member != null && "creator".equals(member.optString("role"))) {
            throw new ApiError(2101, "创始人不能退出自己的俱乐部");
        }
        if (member != null) {
            r.store.remove("club_members", member);
        }
        return false;
    }

    static int roleOrder(JSONObject member) {
        String role = member.optString("role");
        return "creator".equals(role) ? 0 : "admin".equals(role) ? 1 : 2;
    }

    /** Members, creator and admins first; the subtitle is the member's sports (the screen tags them by sport type). */
    static Object members(Req r) {
        JSONObject club = clubOrFail(r, r.i("group_id"));
        List<JSONObject> rows = Req.sorted(r.store.where("club_members", "club_id", club.optInt("id")), (a, b) -> {
            int c = roleOrder(a) - roleOrder(b);
            return c != 0 ? c : a.optInt("id") - b.optInt("id");
        });
        return r.page(rows, 24, member -> {
            JSONObject u = r.store.user(member.optInt("user_id"));
            return Store.o("user_id", member.optInt("user_id"), "name", u != null ? u.optString("name") : "",
                    "face", u != null ? u.optString("face") : "", "gender", u != null ? u.optString("gender") : "",
                    "role", member.optString("role"), "subtitle", u != null ? u.optString("hobbies") : "",
                    "description", member.optString("description", u != null ? u.optString("status") : ""),
                    "badge", member.optString("badge"), "flag", member.optString("flag"));
        });
    }

    // ---- forum ----

    static JSONObject createTopic(Store store, int groupId, int userId, String title, String content, String image, String tag) {
        String now = Store.now();
        JSONObject topic = store.insert("bbs_titles", Store.o("group_id", groupId, "user_id", userId, "title", title,
                "image", image, "video", "", "tag", tag, "is_top", 0, "created_at", now, "last_at", now));
        store.insert("bbs_posts", Store.o("title_id", topic.optInt("id"), "user_id", userId, "content", content,
                "image", image, "created_at", now));
        return topic;
    }

    static JSONObject topicOrFail(Req r, int id) {
        JSONObject topic = r.store.get("bbs_titles", id);
        if (topic == null) {
            throw new ApiError(404, "帖子不存在或已删除");
        }
        return topic;
    }

    /** BbsTitle: reply_count counts the opening post; read is 1 once the caller opened it; is_new within a day. */
    static JSONObject topicView(Req r, JSONObject topic) {
        JSONObject author = r.store.user(topic.optInt("user_id"));
        JSONObject club = r.store.first("clubs", "group_id", topic.optInt("group_id"));
        long age = System.currentTimeMillis() - Store.time(topic.optString("last_at", topic.optString("created_at")));
        return Store.o("id", topic.optInt("id"), "title", topic.optString("title"),
                "name", author != null ? author.optString("name") : "", "face", author != null ? author.optString("face") : "",
                "created_at", topic.optString("created_at"),
                "reply_count", r.store.count("bbs_posts", "title_id", topic.optInt("id")),
                "read", r.caller > 0 && r.store.first("bbs_reads", "title_id", topic.optInt("id"), "user_id", r.caller) != null ? 1 : 0,
                "is_top", topic.optInt("is_top"), "is_new", age < 86400000L ? 1 : 0,
                "video", topic.optString("video"), "image", topic.optString("image"),
                "club_name", club != null ? club.optString("name") : "", "group_id", topic.optInt("group_id"));
    }

    static void markRead(Req r, JSONObject topic) {
        if (r.caller > 0 && r.store.first("bbs_reads", "title_id", topic.optInt("id"), "user_id", r.caller) == null) {
            r.store.insert("bbs_reads", Store.o("title_id", topic.optInt("id"), "user_id", r.caller));
        }
    }

    static List<JSONObject> byActivity(List<JSONObject> topics, boolean pinnedFirst) {
        return Req.sorted(topics, (a, b) -> {
            int c = pinnedFirst ? b.optInt("is_top") - a.optInt("is_top") : 0;
            return c != 0 ? c : b.optString("last_at").compareTo(a.optString("last_at"));
        });
    }

    static Object topics(Req r) {
        JSONObject club = clubOrFail(r, r.i("group_id"));
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject topic : r.store.where("bbs_titles", "group_id", club.optInt("group_id"))) {
            if (r.s("tag").isEmpty() || r.s("tag").equals(topic.optString("tag"))) {
                rows.add(topic);
            }
        }
        return r.page(byActivity(rows, true), 20, topic -> topicView(r, topic));
    }

    /** Topics of the clubs the caller joined, and the caller's own. */
    static Object myTopics(Req r) {
        int caller = r.need();
        Set<Integer> groups = new HashSet<Integer>();
        for (JSONObject club : joined(r, caller)) {
            groups.add(club.optInt("group_id"));
        }
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject topic : r.store.all("bbs_titles")) {
            if (groups.contains(topic.optInt("group_id")) || topic.optInt("user_id") == caller) {
                rows.add(topic);
            }
        }
        return r.page(byActivity(rows, false), 24, topic -> topicView(r, topic));
    }

    static Object topic(Req r) {
        JSONObject topic = topicOrFail(r, r.i("title_id"));
        markRead(r, topic);
        return topicView(r, topic);
    }

    /** Posts oldest first; a post with quote_id quotes an earlier one. */
    static Object posts(Req r) {
        JSONObject topic = topicOrFail(r, r.i("title_id"));
        markRead(r, topic);
        List<JSONObject> rows = Req.sorted(r.store.where("bbs_posts", "title_id", topic.optInt("id")),
                (a, b) -> a.optInt("id") - b.optInt("id"));
        return r.page(rows, 20, post -> {
            JSONObject u = r.store.user(post.optInt("user_id"));
            JSONObject quote = r.store.get("bbs_posts", post.optInt("quote_id"));
            JSONObject quoted = quote != null ? r.store.user(quote.optInt("user_id")) : null;
            return Store.o("id", post.optInt("id"), "user_id", post.optInt("user_id"),
                    "name", u != null ? u.optString("name") : "", "face", u != null ? u.optString("face") : "",
                    "image", post.optString("image"), "created_at", post.optString("created_at"),
                    "content", post.optString("content"), "has_quote", quote != null ? 1 : 0,
                    "quote_name", quoted != null ? quoted.optString("name") : "",
                    "quote_time", quote != null ? quote.optString("created_at") : "",
                    "quote_content", quote != null ? quote.optString("content") : "");
        });
    }

    static Object createTitle(Req r) {
        int caller = r.need();
        JSONObject club = clubOrFail(r, r.i("group_id"));
        if (!isMember(r.store, club, caller)) {
            throw new ApiError(2102, "加入俱乐部后才能发帖");
        }
        if (r.s("name").isEmpty()) {
            throw new ApiError(2103, "请填写帖子标题");
        }
        if (r.s("content").isEmpty()) {
            throw new ApiError(2104, "请填写帖子内容");
        }
        String image = r.s("image").isEmpty() ? "" : r.store.saveImage(r.s("image"));
        createTopic(r.store, club.optInt("group_id"), caller, r.s("name"), r.s("content"), image, r.s("tag"));
        return null;
    }

    static Object reply(Req r) {
        int caller = r.need();
        JSONObject topic = topicOrFail(r, r.i("title_id"));
        if (r.s("content").isEmpty() && r.s("image").isEmpty()) {
            throw new ApiError(2105, "回复内容不能为空");
        }
        String image = r.s("image").isEmpty() ? "" : r.store.saveImage(r.s("image"));
        JSONObject post = r.store.insert("bbs_posts", Store.o("title_id", topic.optInt("id"), "user_id", caller,
                "content", r.s("content"), "image", image));
        Store.set(topic, "last_at", post.optString("created_at"));
        return r.store.count("bbs_posts", "title_id", topic.optInt("id"));
    }
}
