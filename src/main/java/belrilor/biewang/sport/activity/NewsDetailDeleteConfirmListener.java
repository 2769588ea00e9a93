/*
 * Confirms deleting the whole news item: shows the deleting message and sends a delete for
 * activity.newsId, handing the reply to NewsDetailDeleteCallback.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

final class NewsDetailDeleteConfirmListener implements DialogInterface.OnClickListener {
    final NewsDetailActivity activity;

    NewsDetailDeleteConfirmListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        activity.showLoading(R.string.message_deleteing);
        activity.app.services.news.delete(activity.newsId, new NewsDetailDeleteCallback(this, activity));
    }
}
