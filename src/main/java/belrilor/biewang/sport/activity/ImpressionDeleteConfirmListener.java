/*
 * Handles the positive answer on the delete-impression dialog. When an item is selected, it shows
 * a sending indicator and posts that record's id to the impression delete endpoint. The reply goes
 * to the activity's postCallback. The selected index stored by the item click handler must still
 * point at the same record when this runs.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.EventRecord;
import belrilor.biewang.sport.request.PlainRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.UserApi;

final class ImpressionDeleteConfirmListener implements DialogInterface.OnClickListener {
    final UserImpressionActivity activity;

    ImpressionDeleteConfirmListener(final UserImpressionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int id) {
        // A negative index means nothing is selected, so the tap sends no request.
        if (this.activity.selectedIndex >= 0) {
            // selectedIndex is left as it is. ImpressionDeleteTask reads the same index after the
            // server confirms, so it must not change while the request is in flight.
            final EventRecord item = (EventRecord) this.activity.adapter.getItem(this.activity.selectedIndex);
            this.activity.showLoading(R.string.alert_update_sending);
            final UserApi userApi = this.activity.app.services.user;
            final int itemId = item.id;
            final ResponseCallback callback = this.activity.postCallback;
            final String url = UserApi.buildUrl("user/impression/delete/");
            final Map<String, String> params = new HashMap<>();
            // The server gets the id as decimal text, so an id of 42 is sent as "42".
            params.put("id", String.valueOf(itemId));
            new PlainRequest(userApi, url, params, callback).execute();
        }
    }
}
