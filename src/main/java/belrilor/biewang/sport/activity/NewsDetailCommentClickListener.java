/*
 * Posts the text typed on the detail screen as a comment on the shown news, once it passes
 * validation.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Schedule;
import belrilor.biewang.sport.validation.ReplyValidator;

final class NewsDetailCommentClickListener implements View.OnClickListener {
    final NewsDetailActivity activity;

    NewsDetailCommentClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Disabled to block double sends; it is re-enabled here on validation failure, or by
        // NewsDetailCommentCallback's onEmpty.
        view.setEnabled(false);
        // The new comment goes into activity.comments, the same field the long-press and delete
        // code use for the selected comment, so posting replaces any earlier selection.
        activity.comments = new Schedule();
        activity.comments.endHour = activity.app.userProfile.id;
        // startHour comes from the loaded news object, so this needs NewsDetailLoadCallback to
        // have set activity.news.
        activity.comments.startHour = activity.news.id;
        activity.comments.notes = activity.editText.getText().toString();

        final ReplyValidator validator = new ReplyValidator(activity.comments);
        if (!validator.validate(activity.getSelf())) {
            activity.getSelf().showToast(validator.getMessage());
            view.setEnabled(true);
        } else {
            activity.showLoading(R.string.message_sending);
            activity.app.services.news.postNewsComment(activity.comments, new NewsDetailCommentCallback(this, activity));
        }
    }
}
