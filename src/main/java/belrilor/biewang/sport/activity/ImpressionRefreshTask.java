/*
 * Handles the pull-to-refresh reply by putting newer impressions at the top of the list. An empty
 * reply only ends the refresh state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.EventRecord;

final class ImpressionRefreshTask extends ActivityApiCallback {
    final UserImpressionActivity host;

    ImpressionRefreshTask(final UserImpressionActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onEmpty() {
        this.host.listView.onRefreshComplete();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onData(final Object response) {
        final List<EventRecord> result = (List<EventRecord>) response;

        // A full page of 20 clears the old items first, so the list then shows only those 20. With
        // 5 records, the old items stay and the 5 new ones go in front.
        if (result.size() == 20) {
            this.host.adapter.clear();
        }
        this.host.adapter.prependItems(result);
    }
}
