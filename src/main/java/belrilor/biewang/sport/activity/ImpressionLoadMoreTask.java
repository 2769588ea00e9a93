/*
 * Handles the reply to a load-more request. It appends older records to the adapter and sets
 * whether another page may exist. An empty reply only ends the list's loading state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.EventRecord;

final class ImpressionLoadMoreTask extends ActivityApiCallback {
    final UserImpressionActivity host;

    ImpressionLoadMoreTask(final UserImpressionActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onEmpty() {
        this.host.listView.onLoadMoreComplete();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onData(final Object response) {
        final List<EventRecord> result = (List<EventRecord>) response;

        if (result.size() > 0) {
            this.host.adapter.addItems(result);
        }

        // A page of exactly 20 keeps load-more on. Any shorter page, such as 7 rows, marks the end
        // of the list.
        if (result.size() == 20) {
            this.host.listView.setHasMore(true);
        } else {
            this.host.listView.setHasMore(false);
        }
    }
}
