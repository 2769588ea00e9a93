// Stand-in for the app's backend server: cms/ calls (editorial articles and their comments).
package stubserver;

import org.json.JSONObject;

final class CmsHandlers {

    private CmsHandlers() {
    }

    static void register(StubServer s) {
        s.route("cms/get_news_list/", CmsHandlers::list);
        s.route("cms/comment_index/", CmsHandlers::comments);
        s.route("cms/comment_post/", CmsHandlers::commentPost);
    }

    static JSONObject articleOrFail(Req r, int id) {
        JSONObject row = r.store.get("cms", id);
        if (row == null) {
            throw new ApiError(404, "文章不存在");
        }
        return row;
    }

    /** The city's articles and the national ones (no city), newest first; url is the article page. */
    static Object list(Req r) {
        return r.page(Req.sorted(Req.inCity(r.store.all("cms"), r.text("city")), Req.newest("created_at")), 20,
                row -> Store.o("id", row.optInt("id"), "title", row.optString("title"), "image", row.optString("image"),
                        "summary", row.optString("summary"), "created_at", row.optString("created_at"),
                        "url", row.optString("url", r.store.base + "pages/cms/" + row.optInt("id")),
                        "comment_count", r.store.count("cms_comments", "cms_id", row.optInt("id"))));
    }

    static Object comments(Req r) {
        articleOrFail(r, r.i("cms_id"));
        return r.cursor(r.store.where("cms_comments", "cms_id", r.i("cms_id")),
                row -> NewsHandlers.commentView(r.store, row));
    }

    static Object commentPost(Req r) {
        int caller = r.need();
        JSONObject article = articleOrFail(r, r.i("cms_id"));
        if (r.s("content").isEmpty()) {
            throw new ApiError(1901, "评论内容不能为空");
        }
        r.store.insert("cms_comments", Store.o("cms_id", article.optInt("id"), "user_id", caller, "content", r.s("content")));
        return r.store.count("cms_comments", "cms_id", article.optInt("id"));
    }
}
