/*
 * Callback for the circle list load. On data it calls markLoaded, adds any teams to the circle
 * adapter and shows the empty text only when none arrived. It then attaches the adapter to the
 * grid and reveals the content and title. Each of the three handlers hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.List;

import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.ABFragmentApiCallback;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.request.ApiException;

final class CircleDataCallback extends ABFragmentApiCallback {
    final CircleFragment circleFragment;

    CircleDataCallback(CircleFragment fragment, ABBaseFragment abBaseFragment) {
        super(abBaseFragment);
        circleFragment = fragment;
    }

    @Override
    public final void onException(Exception e) {
        // The indicator is hidden before the base exception handling runs.
        circleFragment.getBaseActivity().hideLoading();
        super.onException(e);
    }

    @Override
    public final void onData(Object result) {
        List<TeamInfo> data = (List<TeamInfo>) result;
        CircleFragment.markLoaded(circleFragment);
        // Null and empty results both take the empty-text branch, and the grid still gets the
        // adapter below.
        if (data != null && data.size() > 0) {
            circleFragment.circleAdapter.addItems(data);
            circleFragment.emptyText.setVisibility(View.GONE);
        } else {
            circleFragment.emptyText.setVisibility(View.VISIBLE);
        }
        circleFragment.circleGrid.setAdapter(circleFragment.circleAdapter);
        circleFragment.contentScroll.setVisibility(View.VISIBLE);
        circleFragment.titleText.setVisibility(View.VISIBLE);
        circleFragment.getBaseActivity().hideLoading();
    }

    @Override
    public final void onApiError(ApiException apiException) {
        circleFragment.getBaseActivity().hideLoading();
        super.onApiError(apiException);
    }
}
