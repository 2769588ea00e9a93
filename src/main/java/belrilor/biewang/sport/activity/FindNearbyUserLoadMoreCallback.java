/*
 * Appends each further page of nearby users to nearbyAdapter, marks every contact as followed or
 * not against the app's contact list, and decides from the page size whether paging continues.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;

final class FindNearbyUserLoadMoreCallback extends ActivityApiCallback {
    final FindNearbyUserActivity activity;

    FindNearbyUserLoadMoreCallback(FindNearbyUserActivity activity, BaseActivity callback) {
        super(callback);
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        // An empty response only tells the list its load-more has finished; pageIndex stays as it
        // is.
        activity.listView.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object data) {
        List<Contact> models = (List<Contact>) data;
        if (models != null && models.size() > 0) {
            // pageIndex advances for every non-empty page, even a short one, so the next load-more
            // asks for the following page.
            activity.pageIndex = activity.pageIndex + 1;
            for (Contact model : models) {
                if (activity.app.contactList != null) {
                    model.followState = activity.app.contactList.hasItem(model.id) ? 1 : 0;
                } else {
                    model.followState = 0;
                }
                activity.nearbyAdapter.addItem(model);
            }
            // A page of exactly 20 rows keeps load-more on; 20 rows give true, while 13 rows give
            // false and end paging.
            if (models.size() == 20) {
                activity.listView.setHasMore(true);
            } else {
                activity.listView.setHasMore(false);
            }
        } else {
            activity.listView.setHasMore(false);
        }
    }
}
