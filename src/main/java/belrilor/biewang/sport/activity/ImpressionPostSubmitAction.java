/*
 * Submits the typed impression. It shows a posting indicator, then sends the target user id and
 * the edited text to the impression post endpoint. The reply goes to the composer's postCallback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ObjectRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.UserApi;
import belrilor.biewang.sport.widget.TextAction;

final class ImpressionPostSubmitAction extends TextAction {
    final UserImpressionPostActivity activity;

    ImpressionPostSubmitAction(final UserImpressionPostActivity activity, final String title) {
        super(title);
        this.activity = activity;
    }

    @Override
    public final void performAction(final View view) {
        this.activity.showLoading(R.string.alert_impression_posting);
        final UserApi userApi = this.activity.app.services.user;
        final int userId = this.activity.userId;
        // The text is trimmed at both ends and every newline is removed, so "  good\nrunner "
        // becomes "goodrunner". Nothing here stops empty text from being sent.
        final String content = this.activity.contentEdit.getText().toString().trim()
            .replace("\n", "");
        final ResponseCallback callback = this.activity.postCallback;
        final String url = UserApi.buildUrl("user/impression/post/");
        final Map<String, String> params = new HashMap<>();
        // Both values are sent as strings. The id is the composer's userId, not the signed-in
        // profile's id.
        params.put("user_id", String.valueOf(userId));
        params.put("content", content);
        new ObjectRequest(userApi, url, params, callback).execute();
    }
}
