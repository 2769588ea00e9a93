/*
 * Loads club search results into ClubListActivity's list. The loading indicator is cleared on
 * data, exceptions and API errors.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class ClubListLoadCallback extends ActivityApiCallback {
    final ClubListActivity activity;

    ClubListLoadCallback (ClubListActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onException(Exception e) {
        activity.hideLoading();
        super.onException(e);
    }

    @Override
    public void onData(Object dataObj) {
        List data = (List) dataObj;

        if (data != null && data.size() > 0) {
            // Results pass through ClubListActivity.toClubList before the adapter sees them.
            activity.clubListAdapter.add(ClubListActivity.toClubList(data));
        } else {
            // With no results, countText is shown as the list's empty view instead of rows.
            activity.clubList.setEmptyView(activity.countText);
        }
        // This runs in both branches, after the list has been filled or given its empty view.
        activity.hideLoading();
    }

    @Override
    public void onApiError(ApiException e) {
        activity.hideLoading();
        super.onApiError(e);
    }
}
