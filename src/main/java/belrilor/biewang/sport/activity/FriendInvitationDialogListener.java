/*
 * Sends the invitation once the user confirms the dialog. The current user's profile name and the
 * phone held in inviteModel.cover are posted to the news invite endpoint, and the answer goes to
 * activity.requestCallback. It relies on FriendInvitationItemClickListener having set inviteModel
 * before the dialog was shown.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.request.NewsApi;
import belrilor.biewang.sport.request.OwnerParseTask;
import belrilor.biewang.sport.request.ResponseCallback;

final class FriendInvitationDialogListener implements DialogInterface.OnClickListener {
    final FriendInvitationActivity activity;

    FriendInvitationDialogListener(FriendInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NewsApi api = activity.app.services.news;
        String name = activity.app.userProfile.name;
        String phone = activity.inviteModel.cover;
        ResponseCallback callback = activity.requestCallback;
        String endPoint = NewsApi.buildUrl("news/like/invite_friend_with_phone/");
        Map<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("phone", phone);
        new OwnerParseTask(api, endPoint, params, callback).execute3();
    }
}
