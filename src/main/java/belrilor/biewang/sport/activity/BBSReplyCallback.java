/*
 * Completes a reply submission. On data, it returns RESULT_OK with the returned integer under
 * "count" and closes the reply screen. An empty response only hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class BBSReplyCallback extends ActivityApiCallback {
    final BBSReplyActivity replyActivity;

    BBSReplyCallback(BBSReplyActivity activity, BaseActivity self) {
        super(self);
        this.replyActivity = activity;
    }

    @Override
    public final void onEmpty() {
        replyActivity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        // The data is cast to Integer and unboxed, so this path needs a non-null Integer from the
        // request.
        Integer num = (Integer) data;
        replyActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("count", num.intValue()));
        replyActivity.finish();
    }
}
