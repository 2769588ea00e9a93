/*
 * Title bar text action that posts the typed share text through the share helper.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class ShareSendAction extends TextAction {
    final CommShareActivity activity;

    ShareSendAction(CommShareActivity activity, final String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view) {
        // The text is saved on the activity first, even when it is empty; empty text posts
        // nothing.
        activity.shareContent = activity.contentEdit.getText().toString();
        if (!TextUtils.isEmpty(activity.shareContent)) {
            activity.shareHelper.postStatus(activity.shareContent);
        }
    }
}
