/*
 * Opens the user's linked social profile in the in-app SnsPageActivity, passing a mobile profile
 * URL built by appending user.renrenId to a fixed prefix as the "url" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class RenrenLinkListener implements View.OnClickListener {
    
    final UserProfileActivity activity;

    RenrenLinkListener(UserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity.getSelf(), SnsPageActivity.class);
        intent.putExtra("url", "http://mt.renren.com/profile/" + activity.user.renrenId);
        activity.startActivity(intent);
    }
}
