/*
 * Action bar text action that opens the comment compose screen for the current article, passing
 * only its id, and expects a result under request code 3076.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class CmsCommentPostAction extends TextAction {
    final CmsCommentListActivity activity;

    CmsCommentPostAction (CmsCommentListActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public void performAction(View view) {
        activity.getSelf().startActivityForResult(new Intent(activity.getSelf(), CmsCommentPostActivity.class).putExtra("id", activity.articleId), 3076);
    }
}
