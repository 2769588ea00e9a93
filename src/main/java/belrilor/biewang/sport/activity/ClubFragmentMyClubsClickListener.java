/*
 * Click handler that opens MyConcernedClubActivity from the club fragment, using the fragment's
 * host activity as the Intent context.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class ClubFragmentMyClubsClickListener implements View.OnClickListener {
    final ClubFragment fragment;

    ClubFragmentMyClubsClickListener (ClubFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.getActivity(), MyConcernedClubActivity.class));
    }
}
