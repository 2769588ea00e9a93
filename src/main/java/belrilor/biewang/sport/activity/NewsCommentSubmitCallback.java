/*
 * Finishes a news comment submission: with data it reports success back to the caller and closes,
 * otherwise it returns the screen to a state where the user can send again.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class NewsCommentSubmitCallback extends ActivityApiCallback {
    final NewsCommentSubmitAction parent;
    private final View itemView;

    NewsCommentSubmitCallback(NewsCommentSubmitAction parent, BaseActivity context, View view) {
        super(context);
        this.parent = parent;
        this.itemView = view;
    }

    @Override
    public final void onEmpty() {
        // Undoes what NewsCommentSubmitAction did before sending: hides the progress, restores the
        // send title and re-enables the button.
        parent.activity.getActionBarView().hideProgress();
        parent.activity.getActionBarView().setTitle(R.string.message_send);
        itemView.setEnabled(true);
    }

    @Override
    public final void onData(Object data) {
        // The response is read as the new comment count and returned under "count" with RESULT_OK.
        Integer count = (Integer) data;
        parent.activity.showToast(R.string.message_reply_success);
        parent.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("count", count));
        parent.activity.finish();
    }
}
