/*
 * Issues the news, comment, like, CMS and match-report calls. Each method builds its URL with
 * buildUrl, fills a new HashMap with the endpoint's keys and starts a request object. The task
 * chosen for each call decides how a successful reply is parsed before it reaches the callback.
 * The RequestTask-based calls run BaseApi.request, which adds uid and access_token to the map it
 * gets, so every method here creates its own map rather than sharing one. Paged queries send pid
 * together with a before/after flag and a fixed page size.
 */
package belrilor.biewang.sport.request;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.model.Schedule;

/**
 * 圈子
 */
public final class NewsApi extends BaseApi {

    /**
     * 对应网络API /news/comment.
     * <p>
     * 查询新闻的评论
     *
     * @param newsId
     * @param pid
     * @param direction
     */
    public final void getNewsComments(int newsId, int pid, Direction direction, ResponseCallback callback) {
        String url = buildUrl("news/comment/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("news_id", String.valueOf(newsId));
        params.put("pid", String.valueOf(pid));
        // flagParam maps Direction.Before to "before" and any other value, null included, to
        // "after".
        params.put("flag", flagParam(direction));
        // NEWS_COMMENTS_PAGE_SIZE equals FEED_PAGE_SIZE, so this sends page_size=20, the same as
        // the feed queries.
        params.put("page_size", String.valueOf(NEWS_COMMENTS_PAGE_SIZE));

        // NewsCommentsTask takes only the NewsApi, which acts as both the owner and the API whose
        // request method is called, so this object's credentials are sent.
        new NewsCommentsTask(this, url, params, callback).run();
    }

    /**
     * 对应网络API /news.
     * <p>
     * 查询新闻详情信息
     *
     * @param newsId
     * @param fields
     */
    public final void getNewsDetail(int newsId, String fields, ResponseCallback callback) {
        String url = buildUrl("news/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("id", String.valueOf(newsId));
        params.put("fields", fields);

        // Passing this twice makes this NewsApi both owner and sending API, so the request carries
        // the uid and access_token stored on this instance.
        new NewsDetailTask(this, this, url, params, callback).run();
    }

    /**
     * 对应网络API /news-q/friend.
     * <p>
     * 拉取好友新闻
     *
     * @param pid
     * @param direction
     */
    public final void getFriendNews(int pid, Direction direction, ResponseCallback callback) {
        String url = buildUrl("news-q/friend/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("pid", String.valueOf(pid));
        params.put("flag", flagParam(direction));
        params.put("page_size", String.valueOf(FEED_PAGE_SIZE));

        // The friend, hot, user and both match-reporter queries all go through NewsFeedTask, so
        // they share one parser and differ only in URL and parameters.
        new NewsFeedTask(this, url, params, callback).run();
    }

    /**
     * 对应网络API /news/comment/delete.
     * <p>
     * 删除新闻评论
     *
     * @param newsCommentId
     */
    public final void deleteNewsComment(int newsCommentId, ResponseCallback callback) {
        String url = buildUrl("news/comment/delete/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("news_comment_id", String.valueOf(newsCommentId));

        new PlainRequest(this, url, params, callback).run();
    }

    /**
     * 对应网络API /cms/get_news_list.
     * <p>
     * 查询内容管理平台上的新闻信息
     *
     * @param city
     * @param pageIndex
     */
    public final void getNewsList(String city, int pageIndex, ResponseCallback callback) {
        String url = buildUrl("cms/get_news_list/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("city", city);
        // This CMS list pages by page_index alone; unlike the feed queries it sends no pid, flag
        // or page_size.
        params.put("page_index", String.valueOf(pageIndex));

        new NewsListTask(this, this, url, params, callback).run();
    }

    /**
     * 对应网络API: /match/reporter_post.
     * <p>
     * 发布赛事报道
     *
     * @param post
     * @param matchId
     */
    public final void postMatchReport(Post post, int matchId, ResponseCallback callback) {
        String url = buildUrl("match/reporter_post/");

        Map<String, String> params = new HashMap<String, String>();
        // Post fields are sent under these keys as written: summary as image, tags as status,
        // likes as privacy and category as type. post and post.place must be non-null, or a
        // NullPointerException is thrown on the calling thread before any task exists.
        params.put("image", post.summary);
        params.put("status", post.tags);
        params.put("match", String.valueOf(matchId));
        params.put("privacy", String.valueOf(post.likes));
        params.put("type", post.category);
        params.put("city", post.place.city);
        params.put("district", post.place.district);
        params.put("longitude", String.valueOf(post.place.longitude));
        params.put("latitude", String.valueOf(post.place.latitude));

        // The reply is parsed with parseNews, the same parser that getNewsDetail and postNews use.
        new MatchReportPostTask(this, this, url, params, callback).run();
    }

    /**
     * 对应网络API /news/post.
     * <p>
     * 发布新闻
     *
     * @param post
     */
    public final void postNews(Post post, ResponseCallback callback) {
        String url = buildUrl("news/post/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("image", post.summary);
        params.put("status", post.tags);
        // place carries post.views as text and privacy carries post.likes, as in postMatchReport.
        params.put("place", String.valueOf(post.views));
        params.put("privacy", String.valueOf(post.likes));
        params.put("city", post.place.city);
        params.put("district", post.place.district);
        params.put("longitude", String.valueOf(post.place.longitude));
        params.put("latitude", String.valueOf(post.place.latitude));
        params.put("sport", post.extra);
        // sortOrder and price are converted with toString(), so both must be non-null; a null
        // throws NullPointerException here, before the request starts.
        params.put("hour", post.sortOrder.toString());
        params.put("cal", post.price.toString());

        new NewsPostTask(this, this, url, params, callback).run();
    }

    /**
     * 对应网络API /news/comment/post.
     * <p>
     * 发布对话
     *
     * @param c
     */
    public final void postNewsComment(Schedule c, ResponseCallback callback) {
        String url = buildUrl("news/comment/post/");

        Map<String, String> params = new HashMap<String, String>();
        // The news id comes from c.startHour and the comment text from c.notes of the Schedule
        // argument.
        params.put("news_id", String.valueOf(c.startHour));
        params.put("content", c.notes);

        new ObjectRequest(this, url, params, callback).run();
    }

    /**
     * 对应网络API /news-q/hot.
     * <p>
     * 拉取热门新闻
     *
     * @param pid
     * @param direction
     */
    public final void getHotNews(int pid, Direction direction, ResponseCallback callback) {
        String url = buildUrl("news-q/hot/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("pid", String.valueOf(pid));
        params.put("flag", flagParam(direction));
        // Hot news sends no user or match key, only pid, flag and page_size.
        params.put("page_size", String.valueOf(FEED_PAGE_SIZE));

        new NewsFeedTask(this, url, params, callback).run();
    }

    /**
     * 对应网络API /user/news.
     * <p>
     * 查询用户的新闻列表
     *
     * @param targetUserId
     * @param pid
     * @param direction
     */
    public final void getUserNews(int targetUserId, int pid, Direction direction, ResponseCallback callback) {
        String url = buildUrl("user/news/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("user_id", String.valueOf(targetUserId));
        params.put("pid", String.valueOf(pid));
        params.put("flag", flagParam(direction));
        params.put("page_size", String.valueOf(FEED_PAGE_SIZE));

        new NewsFeedTask(this, url, params, callback).run();
    }

    /**
     * 对应网络API /news/like.
     * <p>
     * 喜欢某个新闻
     *
     * @param newsId
     */
    public final void likeNews(int newsId, ResponseCallback callback) {
        String url = buildUrl("news/like/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("news_id", String.valueOf(newsId));

        // likeNews and unlikeNews send identical parameters; only the URL tells the server which
        // action to take.
        new ObjectRequest(this, url, params, callback).run();
    }

    /**
     * 对应网络API： /cms/comment_index
     * <p>
     * 查询内容管理平台新闻的评论
     *
     * @param cmsId
     * @param pid
     * @param direction
     */
    public final void getCmsComments(int cmsId, int pid, Direction direction, ResponseCallback callback) {
        String url = buildUrl("cms/comment_index/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("cms_id", String.valueOf(cmsId));
        params.put("pid", String.valueOf(pid));
        params.put("flag", flagParam(direction));
        // CMS_COMMENTS_PAGE_SIZE also equals FEED_PAGE_SIZE, so this again sends page_size=20.
        params.put("page_size", String.valueOf(CMS_COMMENTS_PAGE_SIZE));

        // The same NewsApi serves as owner and API, so the request uses this object's credentials
        // and the reply is parsed with parseCmsComments.
        new CmsCommentsTask(this, this, url, params, callback).run();
    }

    /**
     * 对应网络API: /news/unlike.
     * <p>
     * 取消喜欢
     *
     * @param newsId
     */
    public final void unlikeNews(int newsId, ResponseCallback callback) {
        String url = buildUrl("news/unlike/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("news_id", String.valueOf(newsId));

        new ObjectRequest(this, url, params, callback).run();
    }

    /**
     * 对应网络API: /match/query_match_reporter.
     * <p>
     * 拉取赛程报道列表
     *
     * @param pid
     * @param matchId
     * @param direction
     */
    public final void queryMatchReporters(int pid, int matchId, Direction direction, ResponseCallback callback) {
        String url = buildUrl("match/query_match_reporter/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("pid", String.valueOf(pid));
        params.put("flag", flagParam(direction));
        params.put("match", String.valueOf(matchId));
        // match is added to the usual pid, flag and page_size feed parameters.
        params.put("page_size", String.valueOf(FEED_PAGE_SIZE));

        new NewsFeedTask(this, url, params, callback).run();
    }

    /**
     * 对应网络API /news/like/people.
     * <p>
     * 查询新闻被喜欢
     *
     * @param newsId
     */
    public final void getNewsLikers(int newsId, ResponseCallback callback) {
        String url = buildUrl("news/like/people/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("news_id", String.valueOf(newsId));

        new NewsLikersTask(this, this, url, params, callback).run();
    }

    /**
     * 对应网络API: /news/delete.
     * <p>
     * 删除新闻
     *
     * @param newsId
     */
    public final void delete(int newsId, ResponseCallback callback) {
        String url = buildUrl("news/delete/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("news_id", String.valueOf(newsId));

        // Deleting a news item and deleting a comment both go to PlainRequest; they differ only in
        // URL and in the key, news_id versus news_comment_id.
        new PlainRequest(this, url, params, callback).run();
    }

    /**
     * 对应网络API: /match/query_personal_match_reporter.
     * <p>
     * 拉取我的赛程报道
     *
     * @param pid
     * @param matchId
     * @param direction
     */
    public final void queryPersonalMatchReporters(int pid, int matchId, Direction direction, ResponseCallback callback) {
        String url = buildUrl("match/query_personal_match_reporter/");

        Map<String, String> params = new HashMap<String, String>();
        params.put("pid", String.valueOf(pid));
        params.put("flag", flagParam(direction));
        // The parameters match queryMatchReporters; only the endpoint differs.
        params.put("match", String.valueOf(matchId));
        params.put("page_size", String.valueOf(FEED_PAGE_SIZE));

        new NewsFeedTask(this, url, params, callback).run();
    }
}
