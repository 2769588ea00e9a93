/*
 * Fills the team member list once members arrive: a non-empty list shows the member section and
 * appends to the adapter that MatchTeamDetailCallback created, while a null or empty list hides
 * the section.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class MatchTeamMemberListCallback extends FragmentApiCallback {

    final MatchTeamDescFragment fragment;

    MatchTeamMemberListCallback(MatchTeamDescFragment fragment, BaseFragment baseFragment) {
        super(baseFragment);

        this.fragment = fragment;
    }

    @Override
    public final void onData(Object data) {
        List list = (List) data;
        if ((list != null) && (list.size() > 0)) {
            fragment.memberView.setVisibility(View.VISIBLE);
            fragment.memberAdapter.addItems(list);
        } else {
            fragment.memberView.setVisibility(View.GONE);
        }
        // getBaseActivity is checked for null before hiding loading, unlike the fragment's other
        // callbacks.
        if (fragment.getBaseActivity() != null)
            fragment.getBaseActivity().hideLoading();
    }

}
