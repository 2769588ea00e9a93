/*
 * On a long press of a comment, stores it as the selected comment and, if the user may delete it,
 * asks for confirmation through activity.deleteDialogListener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.model.Schedule;

final class NewsDetailCommentLongClickListener implements AdapterView.OnItemLongClickListener {
    final NewsDetailActivity activity;

    NewsDetailCommentLongClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        // As in the tap listener, the row id is used as the adapter index.
        activity.comments = (Schedule) activity.adapter.getItem((int) id);

        // Deletion is offered to the comment's author (endHour) and to the author of the news;
        // anyone else gets no dialog, though the selection is still stored.
        if (activity.comments.endHour == activity.app.userProfile.id.intValue() || activity.news.userId == activity.app.userProfile.id.intValue()) {
            DialogUtils.showConfirmDialog(activity.getSelf(), activity.getString(R.string.confirm), activity.getString(R.string.message_delete_comment), activity.deleteDialogListener);
        }

        // Returning true consumes the long press, so no item click follows it.
        return true;
    }
}
