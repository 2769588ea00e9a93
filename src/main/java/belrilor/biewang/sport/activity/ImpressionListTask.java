/*
 * Handles the first page of impressions. It attaches the adapter to the list, appends the returned
 * records and turns paging on or off by the page size. An empty reply only hides the loading
 * indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.EventRecord;

final class ImpressionListTask extends ActivityApiCallback {
    final UserImpressionActivity host;

    ImpressionListTask(final UserImpressionActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onEmpty() {
        this.host.hideLoading();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onData(final Object response) {
        final List<EventRecord> result = (List<EventRecord>) response;
        // The adapter is attached when the first reply arrives, even if that reply holds no
        // records.
        this.host.listView.setAdapter(this.host.adapter);

        if (result.size() > 0) {
            this.host.adapter.addItems(result);
        }

        // Exactly 20 records counts as a full page, so more may follow. A reply of 20 enables
        // load-more, while 19 or 0 disables it.
        if (result.size() == 20) {
            this.host.listView.setHasMore(true);
        } else {
            this.host.listView.setHasMore(false);
        }
    }
}
