/*
 * Handles the first page load of a post's replies on the detail screen. It appends the returned
 * items to the shared post adapter, decides whether more pages exist, attaches the adapter and
 * hides the loading indicator. Both error overrides also hide the indicator before handing off to
 * the base callback, so an error does not leave the spinner showing.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class BBSDetailLoadCallback extends ActivityApiCallback {
    final BBSDetailActivity detailActivity;

    BBSDetailLoadCallback(BBSDetailActivity activity, BaseActivity self) {
        super(self);
        this.detailActivity = activity;
    }

    @Override
    public final void onException(Exception e) {
        detailActivity.hideLoading();
        super.onException(e);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onData(Object data) {
        List items = (List) data;
        int num = items.size();
        if (items != null && num > 0) {
            detailActivity.postAdapter.addItems(items);
            // a full page of 20 means more pages may follow
            if (num == 20) {
                detailActivity.listView.setHasMore(true);
                // pageIndex advances only after a full page, so the next load-more asks for the
                // following page. A short page, say 7 items, turns paging off.
                detailActivity.pageIndex++;
            } else {
                detailActivity.listView.setHasMore(false);
            }
        } else {
            detailActivity.showToast("");
            detailActivity.listView.setHasMore(false);
        }
        // The adapter is attached whether or not any items arrived, so an empty result still shows
        // the list.
        detailActivity.listView.setAdapter(detailActivity.postAdapter);
        detailActivity.hideLoading();
    }

    @Override
    public final void onApiError(ApiException error) {
        detailActivity.hideLoading();
        super.onApiError(error);
    }
}
