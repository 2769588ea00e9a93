/*
 * Submits a news comment from the comment screen: it builds a Schedule record, validates it, and
 * sends it with a callback that either ends the screen or restores it.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Schedule;
import belrilor.biewang.sport.validation.ReplyValidator;
import belrilor.biewang.sport.widget.TextAction;

final class NewsCommentSubmitAction extends TextAction {
    final NewsCommentActivity activity;

    NewsCommentSubmitAction(NewsCommentActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public final void performAction(final View view) {
        // The button is disabled first so repeated taps cannot send twice; it is enabled again
        // here on validation failure, or by the callback's onEmpty.
        view.setEnabled(false);
        final Schedule comment = new Schedule();
        // The Schedule fields carry the comment: endHour holds the author's user id, startHour the
        // news id and notes the typed text.
        comment.endHour = activity.app.userProfile.id;
        comment.startHour = activity.newsId;
        comment.notes = activity.editText.getText().toString();

        final ReplyValidator validator = new ReplyValidator(comment);
        if (!validator.validate(activity.getSelf())) {
            activity.getSelf().showToast(validator.getMessage());
            view.setEnabled(true);
        } else {
            activity.getActionBarView().showProgress();
            activity.getActionBarView().setTitle(R.string.message_sending);
            activity.app.services.news.postNewsComment(comment, new NewsCommentSubmitCallback(this, activity, view));
        }
    }
}
