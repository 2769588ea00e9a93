/*
 * Fills MatchTeamDescFragment from the loaded TeamInfo. It stores the team on the fragment, resets
 * the views, then sets logo, name, join state, text fields, member count and the strategy and
 * recruit boxes, each text falling back to a placeholder when its value is empty. A null team
 * hides the whole layout and shows a no-data toast instead. The loading indicator is hidden on
 * success and on both error paths.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.DatedItemAdapter;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.request.ApiException;

final class MatchTeamDetailCallback extends FragmentApiCallback {
    final MatchTeamDescFragment fragment;

    MatchTeamDetailCallback(MatchTeamDescFragment fragment, BaseFragment baseFragment) {
        super(baseFragment);

        this.fragment = fragment;
    }

    @Override
    public final void onException(Exception exception) {
        fragment.getBaseActivity().hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onData(Object data) {
        TeamInfo teamInfo = (TeamInfo) data;
        // The team is stored before the views are touched so that click handlers and later
        // callbacks read the same object; it may be null at this point.
        fragment.team = teamInfo;

        // Views are reset before filling so that a reload starts from the fragment's default
        // state.
        fragment.resetTeamViews();
        if (fragment.team != null) {
            fragment.layoutView.setVisibility(View.VISIBLE);
            fragment.imageHelper.displayImage(fragment.team.logoUrl, fragment.teamFace);
            fragment.teamNameView.setText(fragment.team.name);

            MatchTeamDescFragment.showJoinState(fragment, fragment.team.joined);

            if (!TextUtils.isEmpty(fragment.team.introduction)) {
                this.fragment.teamIntroView.setText(this.fragment.team.introduction);
            } else {
                this.fragment.teamIntroView.setText("暂无队伍介绍");
            }
            // The creator's name doubles as the contact line. The notice view and a clickable edit
            // background appear only when the current user is not the creator, matching the click
            // listener, which only opens a chat with someone else.
            if (!TextUtils.isEmpty(fragment.team.creatorName)) {
                this.fragment.teamPhoneView.setText(fragment.team.creatorName);

                // ids are Integer objects, so compare by value
                if (fragment.team.creatorId == null
                        ? fragment.app.userProfile.id != null
                        : !fragment.team.creatorId.equals(fragment.app.userProfile.id)) {
                    fragment.noticeView.setVisibility(View.VISIBLE);
                    fragment.editView.setBackgroundResource(R.drawable.selector_list);
                } else {
                    fragment.noticeView.setVisibility(View.GONE);
                    fragment.editView.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
                }
            } else {
                // With no creator name the edit row is shown plain, with a transparent background
                // and without the notice view.
                fragment.teamPhoneView.setText("暂无");
                fragment.noticeView.setVisibility(View.GONE);
                fragment.editView.setBackgroundColor(fragment.getResources().getColor(R.color.transparent));
            }
            // Negative counts are shown as 0; for example a memberCount of -1 displays "0", while
            // 0 and above display as they are.
            if (fragment.team.memberCount.intValue() >= 0) {
                fragment.teamCountView.setText(fragment.team.memberCount.toString());
            } else {
                fragment.teamCountView.setText("0");
            }
            if (!TextUtils.isEmpty(fragment.team.homeColor)) {
                fragment.homeColorView.setText(fragment.team.homeColor);
            } else {
                fragment.homeColorView.setText("暂无");
            }
            if (!TextUtils.isEmpty(fragment.team.awayColor)) {
                fragment.awayColorView.setText(fragment.team.awayColor);
            } else {
                fragment.awayColorView.setText("暂无");
            }
            if (!TextUtils.isEmpty(fragment.team.activeArea)) {
                fragment.teamAreaView.setText(fragment.team.activeArea);
            } else {
                fragment.teamAreaView.setText("暂无");
            }
            // A new adapter is created on every load so members from a previous load are not kept;
            // MatchTeamMemberListCallback later adds the member items to it.
            fragment.memberAdapter = new DatedItemAdapter(fragment.getActivity());
            fragment.memberList.setAdapter(fragment.memberAdapter);

            // The strategy box turns green with dark text only when the flag is 1 and there is
            // text; flag 1 with empty text still shows the grey placeholder.
            if ((fragment.team.strategyFlag == 1) && (!TextUtils.isEmpty(fragment.team.strategyText))) {
                this.fragment.strategyBox.setBackgroundResource(R.drawable.shape_green_dark);
                this.fragment.teamStrategyView.setTextColor(this.fragment.getResources().getColor(R.color.black_title));
                this.fragment.teamStrategyView.setText(this.fragment.team.strategyText);
            } else {

                this.fragment.strategyBox.setBackgroundResource(R.drawable.shape_grey);
                this.fragment.teamStrategyView.setTextColor(this.fragment.getResources().getColor(R.color.grey_dark));
                this.fragment.teamStrategyView.setText("暂无约战信息");
            }

            // Recruit information follows the same rule, with a blue box for the active state.
            if ((this.fragment.team.recruitFlag == 1) && (!TextUtils.isEmpty(this.fragment.team.recruitText))) {
                this.fragment.recruitBox.setBackgroundResource(R.drawable.shape_blue);
                this.fragment.teamRecruitView.setTextColor(this.fragment.getResources().getColor(R.color.black_title));
                this.fragment.teamRecruitView.setText(this.fragment.team.recruitText);
            } else {
                this.fragment.recruitBox.setBackgroundResource(R.drawable.shape_grey);
                this.fragment.teamRecruitView.setTextColor(this.fragment.getResources().getColor(R.color.grey_dark));
                this.fragment.teamRecruitView.setText("暂无招募信息");
            }
        } else {
            fragment.layoutView.setVisibility(View.GONE);
            fragment.getBaseActivity().showToast("暂无数据");
        }
        fragment.getBaseActivity().hideLoading();
    }

    @Override
    public final void onApiError(ApiException error) {
        fragment.getBaseActivity().hideLoading();
        super.onApiError(error);
    }

}
