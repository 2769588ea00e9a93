package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

/**
 * Fills the schedule list adapter from the list response and dismisses the loading indicator.
 */
final class MatchScheduleListCallback extends ActivityApiCallback {

    final MatchScheduleListActivity listActivity;

    MatchScheduleListCallback(MatchScheduleListActivity activity, BaseActivity paramBaseActivity) {
        super(paramBaseActivity);
        listActivity = activity;
    }

    @Override
    public final void onException(Exception paramException) {
        listActivity.hideLoading();
        super.onException(paramException);
    }

    @Override
    public final void onData(Object paramObject) {
        List localList = (List) paramObject;
        // The empty view is attached only when the response has no items, so a null or empty list
        // shows it instead of a blank list.
        if (localList != null && localList.size() > 0) {
            listActivity.listAdapter.addItems(localList);
        } else {
            listActivity.proListView.setEmptyView(listActivity.emptyView);
        }
        // Loading is hidden on every path: data, exception and API error.
        listActivity.hideLoading();
    }

    @Override
    public final void onApiError(ApiException paramApiException) {
        listActivity.hideLoading();
        super.onApiError(paramApiException);
    }

}
