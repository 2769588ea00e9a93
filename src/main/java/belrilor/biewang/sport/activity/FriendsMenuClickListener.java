/*
 * Routes taps on the friends screen's menu by view id, opening the matching screen; ids not listed
 * are ignored.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.R;

final class FriendsMenuClickListener implements View.OnClickListener {
    final FriendsActivity activity;

    FriendsMenuClickListener(FriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_profile:
                // The own-profile screen gets the current user's id under "userId", the same key
                // the nearby-user list uses for other people.
                activity.startActivity(new Intent(activity.getSelf(), UserProfileActivity2.class)
                        .putExtra("userId", activity.app.userProfile.id));
                break;
            case R.id.menu_find:
                // Find, nearby, nickname, contacts and the two social-account entries start their
                // screens without extras.
                activity.startActivity(new Intent(activity.getSelf(), RelationshipActivity.class));
                break;
            case R.id.menu_nearby:
                activity.startActivity(new Intent(activity.getSelf(), FindNearbyUserActivity.class));
                break;
            case R.id.menu_nick:
                activity.startActivity(new Intent(activity.getSelf(), UserFindByNickActivity.class));
                break;
            case R.id.menu_contacts:
                activity.startActivity(new Intent(activity.getSelf(), UserFromContractsActivity.class));
                break;
            case R.id.menu_hobbies:
                // Only the hobbies entry waits for a result; request code 3078 brings the reply
                // back to FriendsActivity's onActivityResult.
                activity.startActivityForResult(new Intent(activity.getSelf(), CommSportTypeActivity.class), 3078);
                break;
            case R.id.menu_renren:
                activity.startActivity(new Intent(activity.getSelf(), UserFromRenrenActivity.class));
                break;
            case R.id.menu_sina:
                activity.startActivity(new Intent(activity.getSelf(), UserFromSinaWeiboActivity.class));
                break;
            default:
                break;
        }
    }
}
