/*
 * Handles a tap on a contact in the invitation list by recording the tapped row as inviteModel. It
 * then either reports that an invitation already went to that number or asks for confirmation,
 * naming the contact from inviteModel.url.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.model.Lesson;

final class FriendInvitationItemClickListener implements AdapterView.OnItemClickListener {
    final FriendInvitationActivity activity;

    FriendInvitationItemClickListener(FriendInvitationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, View view, int position, long id) {
        activity.inviteModel = (Lesson) parent.getAdapter().getItem(position);
        // The check is keyed on cover, the same phone string that FriendInvitationResultCallback
        // records with addInvitation after a send succeeds.
        if (activity.app.hasInvitation(activity.inviteModel.cover)) {
            activity.showToast("「别忘运动」已向TA发送了邀请短信");
        } else {
            DialogUtils.showCustomConfirmDialog(activity.getSelf(), "邀请好友",
                    "邀请「" + activity.inviteModel.url
                            + "」使用「别忘运动」和你一起记录健身活动，互相鼓励提高~", "好，邀请",
                    activity.confirmListener);
        }
    }
}
