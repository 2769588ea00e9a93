/*
 * Handles the first page of nearby users: it flags each contact's followState, adds it to
 * nearbyAdapter, binds the adapter to the list and sets up paging. Every outcome, including
 * network failure and API error, ends by hiding the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.request.ApiException;

final class FindNearbyUserRefreshCallback extends ActivityApiCallback {
    final FindNearbyUserActivity activity;

    FindNearbyUserRefreshCallback(FindNearbyUserActivity activity, BaseActivity callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void onException(Exception e) {
        // Loading is hidden before the base class handles the exception, so a failed request still
        // clears the indicator.
        activity.hideLoading();
        super.onException(e);
    }

    @Override
    public final void onData(Object data) {
        List<Contact> models = (List<Contact>) data;
        if (models != null && models.size() > 0) {
            for (Contact model : models) {
                if (activity.app.contactList != null) {
                    // followState is 1 when the friend registry holds this contact's id, and 0
                    // when it doesn't or when the registry is null.
                    model.followState = activity.app.contactList.hasItem(model.id) ? 1 : 0;
                } else {
                    model.followState = 0;
                }
                activity.nearbyAdapter.addItem(model);
            }
            // The adapter is attached only after it holds the rows, and only when rows arrived.
            activity.listView.setAdapter(activity.nearbyAdapter);
            // Unlike load-more, pageIndex advances here only on a full page of 20; a shorter first
            // page turns load-more off and leaves pageIndex unchanged.
            if (models.size() == 20) {
                activity.listView.setHasMore(true);
                activity.pageIndex = activity.pageIndex + 1;
            } else {
                activity.listView.setHasMore(false);
            }
        } else {
            activity.listView.setHasMore(false);
        }
        activity.hideLoading();
    }

    @Override
    public final void onApiError(ApiException e) {
        activity.hideLoading();
        super.onApiError(e);
    }
}
