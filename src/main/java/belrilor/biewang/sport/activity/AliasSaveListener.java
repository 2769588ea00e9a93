/*
 * Handles the confirm button of the nickname dialog. It reads the trimmed text, and only when that
 * text is non-empty and differs from the stored starting alias does it show loading and post a
 * relationship update that sets the field "alias" for this user, reporting through the activity's
 * reportCallback.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.PlainRequest;
import belrilor.biewang.sport.request.RelationshipApi;
import belrilor.biewang.sport.request.ResponseCallback;

final class AliasSaveListener implements DialogInterface.OnClickListener {
    
    final UserProfileActivity activity;

    AliasSaveListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.displayName = activity.inputEdit.getText().toString().trim();
        // Example: with a starting alias "Tom", input " Tom " trims to "Tom" and sends nothing.
        // Input made only of spaces also sends nothing. In both cases no loading indicator
        // appears.
        if (!TextUtils.isEmpty(activity.displayName) && !activity.displayName.equals(activity.fromName)) {
            activity.showLoading(R.string.submitting);
            RelationshipApi relationshipApi = activity.app.services.relationship;

            int userId = activity.user.id.intValue();
            String alias = activity.displayName;
            ResponseCallback callback = activity.reportCallback;
            String url = RelationshipApi.buildUrl("relationship/update/");
            // Every parameter is sent as a string, so the numeric user id is converted first.
            Map params = new HashMap();
            params.put("user_id", String.valueOf(userId));
            params.put("field", "alias");
            params.put("value", alias);
            (new PlainRequest(relationshipApi, url, params, callback)).execute();
        }
    }
}
