/*
 * Opens a member's profile when a row of the club member list is tapped, passing the member's
 * userId as the "userId" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.ClubMember;

final class ClubMemberItemClickListener implements AdapterView.OnItemClickListener {
    final ClubMemberListActivity activity;

    ClubMemberItemClickListener(ClubMemberListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // List positions run one ahead of adapter indexes here, so position 1 reads the adapter's
        // item 0.
        ClubMember clubMember = (ClubMember) activity.memberAdapter.getItem(i - 1);
        activity.startActivity(new Intent(activity.getSelf(), UserProfileActivity.class).putExtra("userId", clubMember.userId));
    }
}
