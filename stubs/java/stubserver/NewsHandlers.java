// Stand-in for the app's backend server: news/, news-q/, user/news/ calls and match reports (match/*reporter*).
package stubserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts are "news" rows; a match report is a post with match &gt; 0 and stays out of the sport
 * feeds. privacy, in the app's codes: 2 everyone, 1 the author's friends, 0 the author only; a
 * match report (sent with 0) is seen by everyone.
 */
final class NewsHandlers {

    private NewsHandlers() {
    }

    static void register(StubServer s) {
        s.route("news/post/", NewsHandlers::post);
        s.route("news/", NewsHandlers::one);
        s.route("news/delete/", NewsHandlers::delete);
        s.route("news-q/friend/", NewsHandlers::friendFeed);
        s.route("news-q/hot/", NewsHandlers::hotFeed);
        s.route("user/news/", NewsHandlers::userFeed);
        s.route("news/comment/", NewsHandlers::comments);
        s.route("news/comment/post/", NewsHandlers::commentPost);
        s.route("news/comment/delete/", NewsHandlers::commentDelete);
        s.route("news/like/", r -> like(r, true));
        s.route("news/unlike/", r -> like(r, false));
        s.route("news/like/people/", NewsHandlers::likers);
        s.route("news/like/invite_friend_with_phone/", NewsHandlers::invite);
        s.route("match/reporter_post/", NewsHandlers::reportPost);
        s.route("match/query_match_reporter/", NewsHandlers::reports);
        s.route("match/query_personal_match_reporter/", NewsHandlers::myReports);
        s.route("match/match_reporter_rank/", NewsHandlers::reporterRank);
        s.route("match/user_match_reporter_rank/", NewsHandlers::myReporterRank);
    }

    // ---- views and visibility ----

    static boolean canSee(Req r, JSONObject news) {
        int author = news.optInt("user_id");
        int privacy = news.optInt("privacy");
        return news.optInt("match") > 0 || privacy >= 2 || author == r.caller
                || privacy == 1 && AccountHandlers.isFriend(r.store, author, r.caller);
    }

    /** The sport posts (no match reports) of the rows that the caller may see. */
    static List<JSONObject> visible(Req r, List<JSONObject> rows) {
        List<JSONObject> result = new ArrayList<JSONObject>();
        for (JSONObject row : rows) {
            if (row.optInt("match") == 0 && canSee(r, row)) {
                result.add(row);
            }
        }
        return result;
    }

    static int likeCount(Store store, JSONObject news) {
        return store.count("news_likes", "news_id", news.optInt("id"));
    }

    static int commentCount(Store store, JSONObject news) {
        return store.count("news_comments", "news_id", news.optInt("id"));
    }

    /** News: author name and face, place name, counts and whether the caller liked it. */
    static JSONObject view(Req r, JSONObject row) {
        JSONObject author = r.store.user(row.optInt("user_id"));
        JSONObject place = r.store.get("places", row.optInt("place"));
        return Store.set(Store.copy(row), "name", author != null ? author.optString("name") : "",
                "face", author != null ? author.optString("face") : "",
                "place_name", place != null ? place.optString("name") : "",
                "like_count", likeCount(r.store, row), "comment_count", commentCount(r.store, row),
                "liked", r.caller > 0 && r.store.first("news_likes", "news_id", row.optInt("id"), "user_id", r.caller) != null);
    }

    static JSONObject commentView(Store store, JSONObject row) {
        JSONObject u = store.user(row.optInt("user_id"));
        return Store.o("id", row.optInt("id"), "user_id", row.optInt("user_id"),
                "name", u != null ? u.optString("name") : "", "face", u != null ? u.optString("face") : "",
                "content", row.optString("content"), "created_at", row.optString("created_at"));
    }

    static JSONObject newsOrFail(Req r, int id) {
        JSONObject row = r.store.get("news", id);
        if (row == null) {
            throw new ApiError(404, "该动态不存在或已删除");
        }
        if (!canSee(r, row)) {
            throw new ApiError(403, "你没有权限查看该动态");
        }
        return row;
    }

    // ---- posts ----

    static JSONObject insertPost(Req r, int caller, int match) {
        if (r.s("status").isEmpty() && r.s("image").isEmpty()) {
            throw new ApiError(1801, "说点什么或者配张图片吧");
        }
        double[] point = r.point();
        JSONObject row = Store.o("user_id", caller, "status", r.s("status").replace("\n", " "),
                "image", r.s("image").isEmpty() ? "" : r.store.saveImage(r.s("image")),
                "sport", r.s("sport").isEmpty() ? r.s("type") : r.s("sport"), "hour", r.i("hour"), "cal", r.d("cal"), "place", r.i("place"),
                "privacy", r.i("privacy"), "city", r.text("city"), "district", r.text("district"),
                "longitude", point[0], "latitude", point[1], "match", match);
        return r.store.insert("news", row);
    }

    static Object post(Req r) {
        return view(r, insertPost(r, r.need(), 0));
    }

    /** With fields (e.g. "like_count,comment_count") only those keys and the id. */
    static Object one(Req r) {
        JSONObject full = view(r, newsOrFail(r, r.i("id")));
        if (r.s("fields").isEmpty()) {
            return full;
        }
        JSONObject some = Store.o("id", full.optInt("id"));
        for (String key : r.s("fields").split(",")) {
            if (full.has(key.trim())) {
                Store.set(some, key.trim(), full.opt(key.trim()));
            }
        }
        return some;
    }

    static Object delete(Req r) {
        int caller = r.need();
        JSONObject row = r.store.get("news", r.i("news_id"));
        if (row == null) {
            throw new ApiError(404, "该动态不存在或已删除");
        }
        if (row.optInt("user_id") != caller) {
            throw new ApiError(403, "只能删除自己发布的动态");
        }
        r.store.remove("news", row);
        r.store.removeWhere("news_comments", "news_id", row.optInt("id"));
        r.store.removeWhere("news_likes", "news_id", row.optInt("id"));
        return null;
    }

    static Object friendFeed(Req r) {
        int caller = r.need();
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : r.store.all("news")) {
            int author = row.optInt("user_id");
            if (author == caller || AccountHandlers.isFriend(r.store, caller, author)) {
                rows.add(row);
            }
        }
        return r.cursor(visible(r, rows), row -> view(r, row));
    }

    /** Public posts with a picture, or with likes or comments. */
    static Object hotFeed(Req r) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : visible(r, r.store.all("news"))) {
            if (row.optInt("privacy") >= 2 && (!row.optString("image").isEmpty()
                    || likeCount(r.store, row) + commentCount(r.store, row) > 0)) {
                rows.add(row);
            }
        }
        return r.cursor(rows, row -> view(r, row));
    }

    static Object userFeed(Req r) {
        AccountHandlers.userOrFail(r.store, r.i("user_id"));
        return r.cursor(visible(r, r.store.where("news", "user_id", r.i("user_id"))), row -> view(r, row));
    }

    // ---- comments and likes ----

    static Object comments(Req r) {
        newsOrFail(r, r.i("news_id"));
        return r.cursor(r.store.where("news_comments", "news_id", r.i("news_id")), row -> commentView(r.store, row));
    }

    static Object commentPost(Req r) {
        int caller = r.need();
        JSONObject news = newsOrFail(r, r.i("news_id"));
        if (r.s("content").isEmpty()) {
            throw new ApiError(1802, "评论内容不能为空");
        }
        r.store.insert("news_comments", Store.o("news_id", news.optInt("id"), "user_id", caller, "content", r.s("content")));
        return commentCount(r.store, news);
    }

    static Object commentDelete(Req r) {
        int caller = r.need();
        JSONObject comment = r.store.get("news_comments", r.i("news_comment_id"));
        if (comment == null) {
            throw new ApiError(404, "该评论已删除");
        }
        JSONObject news = r.store.get("news", comment.optInt("news_id"));
        if (comment.optInt("user_id") != caller && (news == null || news.optInt("user_id") != caller)) {
            throw new ApiError(403, "只能删除自己的评论或自己动态下的评论");
        }
        r.store.remove("news_comments", comment);
        return null;
    }

    static Object like(Req r, boolean on) {
        int caller = r.need();
        JSONObject news = newsOrFail(r, r.i("news_id"));
        JSONObject mine = r.store.first("news_likes", "news_id", news.optInt("id"), "user_id", caller);
        if (on && mine == null) {
            r.store.insert("news_likes", Store.o("news_id", news.optInt("id"), "user_id", caller));
        } else if (!on && mine != null) {
            r.store.remove("news_likes", mine);
        }
        return likeCount(r.store, news);
    }

    static Object likers(Req r) {
        newsOrFail(r, r.i("news_id"));
        JSONArray result = new JSONArray();
        for (JSONObject like : Req.sorted(r.store.where("news_likes", "news_id", r.i("news_id")), Req.byId())) {
            JSONObject u = r.store.user(like.optInt("user_id"));
            if (u != null) {
                result.put(Store.set(AccountHandlers.brief(u), "created_at", like.optString("created_at")));
            }
        }
        return result;
    }

    /** No SMS here: the invitation is recorded. */
    static Object invite(Req r) {
        int caller = r.need();
        String phone = ShopHandlers.phone(r);
        r.store.insert("invitations", Store.o("user_id", caller, "name", r.s("name"), "phone", phone));
        return true;
    }

    // ---- match reports ----

    static JSONObject matchOrFail(Req r, int id) {
        JSONObject match = r.store.get("matches", id);
        if (match == null) {
            throw new ApiError(404, "赛事不存在");
        }
        return match;
    }

    static Object reportPost(Req r) {
        int caller = r.need();
        JSONObject match = matchOrFail(r, r.i("match"));
        return view(r, insertPost(r, caller, match.optInt("id")));
    }

    static List<JSONObject> reportRows(Req r, int match) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject row : r.store.where("news", "match", match)) {
            if (canSee(r, row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    static Object reports(Req r) {
        matchOrFail(r, r.i("match"));
        return r.cursor(reportRows(r, r.i("match")), row -> view(r, row));
    }

    static Object myReports(Req r) {
        int caller = r.need();
        matchOrFail(r, r.i("match"));
        return r.cursor(r.store.where("news", "match", r.i("match"), "user_id", caller), row -> view(r, row));
    }

    /** Reporters of a match by score (10 per report plus 1 per like received), best first. */
    static List<JSONObject> ranking(Req r, int match) {
        List<JSONObject> rows = new ArrayList<JSONObject>();
        for (JSONObject report : r.store.where("news", "match", match)) {
            int author = report.optInt("user_id");
            JSONObject entry = null;
            for (JSONObject row : rows) {
                entry = row.optInt("user_id") == author ? row : entry;
            }
            if (entry == null) {
                JSONObject u = r.store.user(author);
                entry = Store.o("user_id", author, "name", u != null ? u.optString("name") : "",
                        "face", u != null ? u.optString("face") : "", "score", 0);
                rows.add(entry);
            }
            Store.set(entry, "score", entry.optInt("score") + 10 + likeCount(r.store, report));
        }
        Collections.sort(rows, (a, b) -> b.optInt("score") - a.optInt("score"));
        for (int k = 0; k < rows.size(); k++) {
            Store.set(rows.get(k), "rank", "第" + (k + 1) + "名");
        }
        return rows;
    }

    static Object reporterRank(Req r) {
        matchOrFail(r, r.i("match"));
        JSONArray result = new JSONArray();
        for (JSONObject row : ranking(r, r.i("match"))) {
            result.put(row);
        }
        return result;
    }

    static Object myReporterRank(Req r) {
        int caller = r.need();
        matchOrFail(r, r.i("match"));
        for (JSONObject row : ranking(r, r.i("match"))) {
            if (row.optInt("user_id") == caller) {
                return row;
            }
        }
        JSONObject me = r.me();
        return Store.o("user_id", caller, "name", me.optString("name"), "face", me.optString("face"),
                "score", 0, "rank", "暂无排名");
    }
}
