/*
 * Handles the reply to a contact registry request on the invitation screen. An empty reply only
 * hides the action bar progress, while data is kept on the app object and turned into list rows.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Registry;

final class ActivityInvitationCallback extends ActivityApiCallback {
    final ActivityInvitationActivity activity;

    ActivityInvitationCallback (ActivityInvitationActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity = activity;
    }

    @Override
    public void onEmpty() {
        activity.getActionBarView().hideProgress();
    }

    @Override
    public void onData(Object dataObj) {
        Registry data = (Registry) dataObj;
        // The registry is saved on app first, then rows are built from it and appended to the
        // adapter.
        activity.app.contactList = data;
        List items = activity.buildItemList(data);
        activity.adapter.addItems(items);
    }
}
