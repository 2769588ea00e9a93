/*
 * Handles taps on the post composer's photo view. With a photo attached, it asks for confirmation
 * before clearing it. Otherwise it opens the photo picker with the photo directory path and
 * request code 3079.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;

final class BBSPostPhotoClickListener implements View.OnClickListener {
    final BBSPostActivity activity;

    private final Handler handler;

    BBSPostPhotoClickListener(BBSPostActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void onClick(View v) {
        // The view is disabled first and re-enabled one second later by a task posted to the
        // handler. During that second, further taps cannot open a second dialog or picker.
        activity.photoView.setClickable(false);
        if (activity.hasPhoto) {
            DialogUtils.showConfirmDialog(activity.getSelf(),
                    activity.getString(R.string.dialog_title),
                    activity.getString(R.string.comm_photo), new BBSPostPhotoClearListener(this));
        } else {
            Intent intent = new Intent(activity.app, CommPhotoActivity.class);
            intent.putExtra("path_photo", "/data/belrilor.biewang.sport/photo/");
            activity.startActivityForResult(intent, 3079);
        }
        handler.postDelayed(new BBSPostClickableResetTask(this), 1000);
    }
}
