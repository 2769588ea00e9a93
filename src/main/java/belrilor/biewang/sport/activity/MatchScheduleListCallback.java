/*
 * Handles the result of the schedule list request for MatchScheduleListActivity: a non-empty list
 * is appended to the adapter, a null or empty one makes the list show its empty view, and each of
 * the three outcomes hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class MatchScheduleListCallback extends ActivityApiCallback {

    final MatchScheduleListActivity listActivity;

    MatchScheduleListCallback(MatchScheduleListActivity activity, BaseActivity context) {
        super(context);
        listActivity = activity;
    }

    /**
     * Loading is hidden before the base class handles the failure, so the spinner is dismissed
     * even when the request fails.
     */
    @Override
    public final void onException(Exception exception) {
        listActivity.hideLoading();
        super.onException(exception);
    }

    @Override
    public final void onData(Object data) {
        List list = (List) data;
        if (list != null && list.size() > 0) {
            listActivity.listAdapter.addItems(list);
        } else {
            listActivity.proListView.setEmptyView(listActivity.emptyView);
        }
        listActivity.hideLoading();
    }

    @Override
    public final void onApiError(ApiException error) {
        listActivity.hideLoading();
        super.onApiError(error);
    }

}
