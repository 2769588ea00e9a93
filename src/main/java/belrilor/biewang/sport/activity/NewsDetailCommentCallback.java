/*
 * Handles the reply to a comment posted from the detail screen: success shows a toast, clears the
 * input and reloads the comments.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class NewsDetailCommentCallback extends ActivityApiCallback {
    final NewsDetailCommentClickListener parent;

    NewsDetailCommentCallback(NewsDetailCommentClickListener parent, BaseActivity context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public final void onEmpty() {
        // onEmpty hides the loading indicator and enables the send button again so the user can
        // retry.
        parent.activity.hideLoading();
        parent.activity.sendButton.setEnabled(true);
    }

    @Override
    public final void onData(Object data) {
        parent.activity.showToast(R.string.message_reply_success);
        parent.activity.editText.setText("");
        // The list is reloaded by calling refreshListener.onRefresh directly, just as a
        // pull-to-refresh would.
        parent.activity.refreshListener.onRefresh();
    }
}
