/*
 * Sets up the news detail screen once the news item arrives: stores it, offers delete to its
 * author, builds the header, attaches the adapter and listeners, then loads the comments.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Post;

final class NewsDetailLoadCallback extends ActivityApiCallback {
    final NewsDetailActivity activity;

    NewsDetailLoadCallback(NewsDetailActivity activity, BaseActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onData(Object data) {
        // Set before the header is built because both the owner check and inflate read
        // activity.news.
        activity.news = (Post) data;

        if (activity.news.userId == activity.app.userProfile.id.intValue()) {
            NewsDetailActivity.showDeleteAction(activity);
        }

        activity.handler = new NewsDetailHeaderView(activity, (byte) 0);
        activity.handler.inflate();
        activity.handler.bind(activity.news);

        // header view 要放在setAdapter之前
        activity.listView.addHeaderView(activity.handler.headerView, null, false);
        // The refresh, tap, long-press and scroll listeners are not attached until the news has
        // loaded, so none of them can run before activity.news exists.
        activity.listView.setAdapter(activity.adapter);
        activity.listView.setRefreshListener(activity.refreshListener);
        activity.listView.setOnItemClickListener(activity.itemClickListener);
        activity.listView.setOnItemLongClickListener(activity.itemLongClickListener);
        activity.listView.setOnScrollListener(activity.scrollListener);
        NewsDetailActivity.loadComments(activity);
    }
}
