/*
 * Starts a reply to a tapped comment by passing the comment author's id and its title to
 * NewsDetailActivity.prepareReply.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Schedule;

final class NewsDetailCommentItemClickListener implements AdapterView.OnItemClickListener {
    final NewsDetailActivity activity;

    NewsDetailCommentItemClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // The header row added above the comments reports an id of -1 and is skipped; any other id
        // is used directly as the adapter index.
        if (id != -1) {
            Schedule comment = (Schedule) activity.adapter.getItem((int) id);
            NewsDetailActivity.prepareReply(activity, comment.endHour, comment.title);
        }
    }
}
