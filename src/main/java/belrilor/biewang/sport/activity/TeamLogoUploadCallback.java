/*
 * Handles the team logo upload reply: the returned string becomes team.logoUrl and the bitmap held
 * in pendingBitmap is shown in faceView; an empty reply only hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class TeamLogoUploadCallback extends ActivityApiCallback {

    final MatchTeamEditActivity editActivity;

    TeamLogoUploadCallback(MatchTeamEditActivity editActivity, BaseActivity context) {
        super(context);

        this.editActivity = editActivity;
    }

    @Override
    public final void onEmpty() {
        editActivity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        String str = (String) data;
        editActivity.team.logoUrl = str;
        editActivity.faceView.setImageBitmap(editActivity.pendingBitmap);
    }

}
