package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.EventRecord;

final class ImpressionDeleteTask extends ActivityApiCallback {
    final UserImpressionActivity host;

    ImpressionDeleteTask(final UserImpressionActivity host, final BaseActivity activity) {
        super(activity);
        this.host = host;
    }

    @Override
    public final void onEmpty() {
        this.host.hideLoading();
    }

    @Override
    public final void onData(final Object response) {
        // Removes the item at selectedIndex, the index chosen before the request was sent. If the list
        // changed in the meantime, this may be a different item.
        final EventRecord item = (EventRecord) this.host.adapter.getItem(this.host.selectedIndex);
        this.host.adapter.remove(item);
    }
}
