/*
 * Validates and sends a new forum post. Content and title must both be non-blank after trimming;
 * otherwise a toast is shown and nothing is sent. The title, content, optional Base64 photo, topic
 * id and tag are sent as form parameters to the bbs/create_title/ endpoint. The response goes to
 * the activity's uploadCallback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.MatchApi;
import belrilor.biewang.sport.request.PlainRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.BitmapUtil;
import belrilor.biewang.sport.widget.TextAction;

final class BBSPostSubmitAction extends TextAction {
    final BBSPostActivity activity;

    BBSPostSubmitAction(BBSPostActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view) {

        // Content is checked before title, so a form missing both shows only the first branch's
        // toast.
        if (activity.contentInput.getText().toString().trim().length() == 0) {
            activity.showToast("");
        } else if (activity.titleInput.getText().toString().trim().length() == 0) {
            activity.showToast("");
        } else {
            // The untrimmed text is sent. Trimming is used only for the blank checks above.
            String name = activity.titleInput.getText().toString();
            String content = activity.contentInput.getText().toString();
            // Without a photo, the image parameter is sent as an empty string rather than left
            // out.
            String img = "";
            if (activity.photoBitmap != null) {
                img = BitmapUtil.toBase64(activity.photoBitmap);
            }
            activity.showLoading(R.string.data_loading);
            MatchApi api = activity.app.services.match;
            int groupId = activity.topicId;
            String tag = activity.tag;
            ResponseCallback callback = activity.uploadCallback;
            // The endpoint path is passed through MatchApi.buildUrl. The topic id is sent as the
            // group_id parameter.
            String url = MatchApi.buildUrl("bbs/create_title/");
            Map<String, String> params = new HashMap<String, String>();
            params.put("group_id", String.valueOf(groupId));
            params.put("name", name);
            params.put("content", content);
            params.put("image", img);
            params.put("tag", tag);
            new PlainRequest(api, url, params, callback).execute();
        }
    }
}
