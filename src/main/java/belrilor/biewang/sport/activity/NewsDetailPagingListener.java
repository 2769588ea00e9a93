/*
 * Pages the comment list by id: refresh asks for comments after the first shown id and also
 * re-fetches the like and comment counts, while load-more asks for comments before the last shown
 * id. Replies go to activity.reloader, NewsDetailLikeCallback and activity.deleter.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class NewsDetailPagingListener implements RefreshListener {
    final NewsDetailActivity activity;

    NewsDetailPagingListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        activity.app.services.news.getNewsComments(activity.newsId, activity.adapter.getFirstId(), Direction.After, activity.reloader);
        activity.app.services.news.getNewsDetail(activity.newsId, "like_count,comment_count", new NewsDetailLikeCallback(this, activity));
    }

    @Override
    public final void onLoadMore() {
        activity.app.services.news.getNewsComments(activity.newsId, activity.adapter.getLastId(), Direction.Before, activity.deleter);
    }
}
