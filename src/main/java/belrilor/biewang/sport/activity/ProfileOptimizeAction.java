/*
 * A fixed-title action-bar text button on the profile screen that opens the profile-completion
 * screen with a plain intent carrying no extras.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * 自己的资料页：打开资料完整度提示
 */
final class ProfileOptimizeAction extends TextAction {
    final UserProfileActivity activity;

    ProfileOptimizeAction(UserProfileActivity activity) {
        super("完善资料");
        this.activity = activity;
    }

    @Override
    public final void performAction(View view) {
        activity.startActivity(new Intent(activity.getSelf(), ProfileOptimizeActivity.class));
    }
}
