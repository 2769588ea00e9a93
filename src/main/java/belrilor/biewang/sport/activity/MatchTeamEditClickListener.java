/*
 * Opens the editor for whichever row of the team edit screen was tapped. One row starts a photo
 * picker with cropping enabled; the others inflate a dialog with a single EditText, store that
 * field on the activity, prefill it from the team and show it with one of the activity's dialog
 * listeners, which reads the same field back when confirmed. The activity field must therefore be
 * set before the dialog is shown, and each dialog replaces the previous EditText reference.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class MatchTeamEditClickListener implements View.OnClickListener {
    final MatchTeamEditActivity activity;

    MatchTeamEditClickListener(MatchTeamEditActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        int i = view.getId();
        if (i == activity.nameRow.getId()) {
            // The photo picker is started for a result with request code 3079, the code the
            // activity's onActivityResult receives when it returns; the "path_photo" extra names
            // the directory handed to the picker.
            activity.startActivityForResult(new Intent(
                            activity.getSelf(), CommPhotoActivity.class)
                            .putExtra("path_photo",
                                    "/data/belrilor.biewang.sport/photo/")
                            .putExtra("userCrop", true),
                    3079);
        } else if (i == activity.faceRow.getId()) {
            View dialogView = View.inflate(
                    activity.getSelf(), R.layout.dialog_edit, null);
            activity.nameInput = (EditText) dialogView
                    .findViewById(R.id.edit);

            // Null or empty values are written as an empty string, so the dialog always opens with
            // the field set explicitly.
            if (!(TextUtils.isEmpty(activity.team.name) == true)) {
                activity.nameInput.setText(activity.team.name);
            } else {
                activity.nameInput.setText("");
            }
            DialogUtils.showViewDialog(activity.getSelf(),
                    dialogView, "队伍名称", activity.faceDialogOk);
        } else if (i == activity.introRow.getId()) {
            // Both colour rows and the area row use the dialog_edit_color layout; only the title,
            // target input field and confirm listener differ.
            View dialogView = View.inflate(
                    activity.getSelf(), R.layout.dialog_edit_color, null);
            activity.introInput = (EditText) dialogView
                    .findViewById(R.id.edit);
            if (!(TextUtils.isEmpty(activity.team.homeColor) == true)) {
                activity.introInput.setText(activity.team.homeColor);
            } else {
                activity.introInput.setText("");
            }
            DialogUtils.showViewDialog(activity.getSelf(),
                    dialogView, "主场队伍颜色", activity.faceDialogCancel);
        } else if (i == activity.recruitRow.getId()) {
            View dialogView = View.inflate(
                    activity.getSelf(), R.layout.dialog_edit_color, null);
            activity.recruitInput = (EditText) dialogView
                    .findViewById(R.id.edit);

            if (!TextUtils.isEmpty(activity.team.awayColor)) {
                activity.recruitInput.setText(activity.team.awayColor);
            } else {
                activity.recruitInput.setText("");
            }

            DialogUtils.showViewDialog(activity.getSelf(),
                    dialogView, "客场队伍颜色", activity.cameraDialog);
        } else if (i == activity.memberRow.getId()) {
            View dialogView = View.inflate(
                    activity.getSelf(), R.layout.dialog_edit_color, null);
            activity.memberInput = (EditText) dialogView
                    .findViewById(R.id.edit);
            if (!(TextUtils.isEmpty(activity.team.activeArea) == true)) {
                activity.memberInput.setText(activity.team.activeArea);
            } else {
                activity.memberInput.setText("");
            }
            DialogUtils.showViewDialog(activity.getSelf(),
                    dialogView, "活动区域", activity.galleryDialog);
        } else if (i == activity.saveRow.getId()) {
            // The save row opens the introduction editor with its own dialog_edit_intro layout;
            // this branch sends no request.
            View dialogView = View.inflate(
                    activity.getSelf(), R.layout.dialog_edit_intro, null);
            activity.contactInput = (EditText) dialogView
                    .findViewById(R.id.edit);
            if (!(TextUtils.isEmpty(activity.team.introduction) == true)) {
                activity.contactInput.setText(activity.team.introduction);
            } else {
                activity.contactInput.setText("");
            }
            DialogUtils.showViewDialog(activity.getSelf(),
                    dialogView, "队伍介绍", activity.cancelDialog);
        }
    }
}
