/*
 * Validates and sends a reply to a forum topic. Blank content after trimming shows a toast and
 * sends nothing. Otherwise the content, an optional Base64 photo and the topic id, sent as
 * title_id, go to the bbs/reply_to_title/ endpoint, and the response is delivered to the
 * activity's uploadCallback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.MatchApi;
import belrilor.biewang.sport.request.ObjectRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.BitmapUtil;
import belrilor.biewang.sport.widget.TextAction;

final class BBSReplySubmitAction extends TextAction {
    final BBSReplyActivity activity;

    BBSReplySubmitAction(BBSReplyActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view) {

        if (activity.contentInput.getText().toString().trim().length() == 0) {
            activity.showToast("");
        } else {
            // The untrimmed content is sent. The trim is only for the blank check.
            String content = activity.contentInput.getText().toString();
            // With no photo, the image parameter is sent as an empty string.
            String img = "";
            if (activity.photoBitmap != null) {
                img = BitmapUtil.toBase64(activity.photoBitmap);
            }
            activity.showLoading(R.string.data_loading);
            MatchApi api = activity.app.services.match;
            int titleId = activity.topicId;
            ResponseCallback callback = activity.uploadCallback;
            String url = MatchApi.buildUrl("bbs/reply_to_title/");
            Map<String, String> params = new HashMap<String, String>();
            params.put("title_id", String.valueOf(titleId));
            params.put("content", content);
            params.put("image", img);
            new ObjectRequest(api, url, params, callback).execute();
        }
    }
}
