/*
 * Confirms deleting the selected comment: shows the deleting message and sends a delete for
 * activity.comments.id, with NewsDetailCommentDeleteCallback handling the reply.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

final class NewsDetailCommentDeleteListener implements DialogInterface.OnClickListener {
    final NewsDetailActivity activity;

    NewsDetailCommentDeleteListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        activity.showLoading(R.string.message_deleteing);
        activity.app.services.news.deleteNewsComment(activity.comments.id, new NewsDetailCommentDeleteCallback(this, activity));
    }
}
