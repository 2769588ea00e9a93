package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.request.ApiException;

/**
 * Handles the first page of nearby users; loading is hidden on data, exception and API error
 * alike.
 */
final class FindNearbyUserRefreshCallback extends ActivityApiCallback {
    final FindNearbyUserActivity activity;

    FindNearbyUserRefreshCallback(FindNearbyUserActivity activity, BaseActivity callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void onException(Exception e) {
        activity.hideLoading();
        super.onException(e);
    }

    @Override
    public final void onData(Object data) {
        List<Contact> models = (List<Contact>) data;
        if (models != null && models.size() > 0) {
            for (Contact model : models) {
                if (activity.app.followings != null) {
                    // followed is 1 when the user's followings contain this contact's id, and 0
                    // when they don't or when followings is null.
                    model.followed = activity.app.followings.contains(model.id) ? 1 : 0;
                } else {
                    model.followed = 0;
                }
                activity.nearbyAdapter.addItem(model);
            }
            activity.listView.setAdapter(activity.nearbyAdapter);
            // A full page of 20 means more may exist, so load more turns on and pageIndex moves,
            // say from 1 to 2. A shorter page ends paging.
            if (models.size() == 20) {
                activity.listView.setLoadMoreEnabled(true);
                activity.pageIndex = activity.pageIndex + 1;
            } else {
                activity.listView.setLoadMoreEnabled(false);
            }
        } else {
            activity.listView.setLoadMoreEnabled(false);
        }
        activity.hideLoading();
    }

    @Override
    public final void onApiError(ApiException e) {
        activity.hideLoading();
        super.onApiError(e);
    }
}
