/*
 * Handles the first page of the profile list. On data it attaches the adapter to the list, adds
 * the items, sets whether more pages can load and hides loading. On API errors and exceptions it
 * hides loading before passing the error to the base class.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class ProfileListCallback extends ActivityApiCallback {
    
    final UserProfileActivity activity;

    ProfileListCallback(UserProfileActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public final void onException(Exception e) {
        activity.hideLoading();
        super.onException(e);
    }

    @Override
    public final void onData(Object data) {
        List list = (List) data;
        // The adapter is attached here even when the page is empty, so the list gets it only after
        // the first load returns.
        activity.listView.setAdapter(activity.adapter);
        if (list != null && list.size() > 0) {
            activity.adapter.addItems(list);
            // Same rule as load-more: exactly 20 items leaves paging on, and fewer or none turn it
            // off.
            if (list.size() == 20)
                activity.listView.setHasMore(true);
            else
                activity.listView.setHasMore(false);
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
