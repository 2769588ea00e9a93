/*
 * Opens the login screen from the guide screen, then finishes the guide so going back from login
 * does not return to it.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class GuideLoginClickListener implements View.OnClickListener {
    final DefaultGuideActivity activity;

    GuideLoginClickListener(DefaultGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        activity.startActivity(new Intent(activity.getSelf(), DefaultLoginActivity.class));
        activity.finish();
    }
}
