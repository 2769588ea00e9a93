/*
 * Click handler for the club detail action popup. The popup is dismissed first, then the clicked
 * view's id picks the action. The actions are posting via BBSPostActivity for result 3075, the
 * member list, the club info screen, or joining or leaving the club through the match service.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class ClubDetailClickListener implements View.OnClickListener {
    final ClubDetailActivity clubDetailActivity;

    ClubDetailClickListener(ClubDetailActivity activity) {
        clubDetailActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed before routing, so any click, even one matching no button, closes the popup.
        clubDetailActivity.actionPopup.dismiss();
        //add post
        if (view.getId() == clubDetailActivity.sendButton.getId()) {
            // The club's orders value travels as the id extra, with an empty tag.
            clubDetailActivity.startActivityForResult(new Intent(clubDetailActivity.getSelf(), BBSPostActivity.class).putExtra("id", clubDetailActivity.club.orders).putExtra("tag", ""), 3075);
            //club member list
        } else if (view.getId() == clubDetailActivity.chatButton.getId()) {
            clubDetailActivity.startActivity(new Intent(clubDetailActivity.getSelf(), ClubMemberListActivity.class).putExtra("id", clubDetailActivity.club.orders));
            //club info
        } else if (view.getId() == clubDetailActivity.shareButton.getId()) {
            clubDetailActivity.startActivity(new Intent(clubDetailActivity.getSelf(), ClubInfoActivity.class).putExtra("instance", clubDetailActivity.club));
            //join or quit the club
        } else if (view.getId() == clubDetailActivity.joinQuitButton.getId()) {
            // isMember picks the call: non-members join with joinCallback, members quit with
            // memberCallback, and both pass the club's orders value and the user's id.
            if (!clubDetailActivity.isMember) {
                clubDetailActivity.app.services.match.joinClub(clubDetailActivity.club.orders, clubDetailActivity.app.userProfile.id, clubDetailActivity.joinCallback);
            } else {
                clubDetailActivity.app.services.match.quitClub(clubDetailActivity.club.orders, clubDetailActivity.app.userProfile.id, clubDetailActivity.memberCallback);
            }
        }
    }
}
