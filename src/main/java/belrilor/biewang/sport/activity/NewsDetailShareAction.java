/*
 * Opens a confirmation dialog with the confirm title and the message_delete_news text; the
 * dialog's action is activity.reportDialogListener, so it runs only after the user confirms.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.widget.TextAction;

final class NewsDetailShareAction extends TextAction {
    final NewsDetailActivity activity;

    NewsDetailShareAction(NewsDetailActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view) {
        DialogUtils.showConfirmDialog(activity.getSelf(), activity.getString(R.string.confirm), activity.getString(R.string.message_delete_news), activity.reportDialogListener);
    }
}
