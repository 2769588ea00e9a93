/*
 * Routes clicks on four CareerFragment views to other screens by comparing the clicked view's id
 * with each view's id. The header, card count and detail views start activities from the fragment.
 * The footer starts NewsPublishActivity from the host activity with request code 3096, so that
 * result is delivered to the activity rather than the fragment.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class CareerClickListener implements View.OnClickListener {
    final CareerFragment careerFragment;

    CareerClickListener(CareerFragment fragment) {
        careerFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == careerFragment.headerView.getId()) {
            careerFragment.startActivity(new Intent(careerFragment.getActivity(), StatisticActivity.class));
            return;
        } else if (view.getId() == careerFragment.cardCountView.getId()) {
            careerFragment.startActivity(new Intent(careerFragment.getActivity(), FriendInvitationActivity.class));
            return;
        } else if (view.getId() == careerFragment.detailView.getId()) {
            careerFragment.startActivity(new Intent(careerFragment.getActivity(), NewsHotActivity.class));
            return;
        }
        if (view.getId() == careerFragment.footerView.getId()) {
            careerFragment.getActivity().startActivityForResult(new Intent(careerFragment.getActivity(), NewsPublishActivity.class), 3096);
        }
    }
}
