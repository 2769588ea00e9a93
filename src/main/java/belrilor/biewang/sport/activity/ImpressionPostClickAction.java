/*
 * A title-bar action that opens the impression composer for the shown user. It passes that user's
 * id along with the signed-in profile's name and avatar.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class ImpressionPostClickAction extends TextAction {
    final UserImpressionActivity activity;

    ImpressionPostClickAction(final UserImpressionActivity activity, final String title) {
        super(title);
        this.activity = activity;
    }

    @Override
    public final void performAction(final View view) {
        // The composer is started for a result with request code 0xC03, so its outcome comes back
        // tagged with that code.
        this.activity.startActivityForResult(new Intent(this.activity.getSelf(),
            UserImpressionPostActivity.class)
            .putExtra("id", this.activity.userId)
            .putExtra("name", this.activity.app.userProfile.name)
            .putExtra("face", this.activity.app.userProfile.avatar), 0xC03);
    }
}
