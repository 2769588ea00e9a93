/*
 * After the news item itself is deleted, shows a success toast, returns RESULT_OK to the caller
 * and closes the detail screen; onEmpty only hides the loading indicator, so the user stays on the
 * page.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class NewsDetailDeleteCallback extends ActivityApiCallback {
    final NewsDetailDeleteConfirmListener parent;

    NewsDetailDeleteCallback(NewsDetailDeleteConfirmListener parent, BaseActivity context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public final void onEmpty() {
        parent.activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        parent.activity.showToast(R.string.message_delete_success);
        parent.activity.setResult(Activity.RESULT_OK);
        parent.activity.finish();
    }
}
