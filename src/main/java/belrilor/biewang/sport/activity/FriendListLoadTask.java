/*
 * Loads the device contacts through ContactLoader on a background thread, then on the UI thread
 * hides loading and fills the invitation list.
 */
package belrilor.biewang.sport.activity;

import android.os.AsyncTask;

import java.util.List;

import belrilor.biewang.sport.data.ContactLoader;
import belrilor.biewang.sport.model.Lesson;

final class FriendListLoadTask extends AsyncTask<Object, Object, Object> {
    final FriendInvitationActivity activity;

    private FriendListLoadTask(FriendInvitationActivity activity) {
        this.activity = activity;
    }

    FriendListLoadTask(FriendInvitationActivity activity, byte unused) {
        this(activity);
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return ContactLoader.loadContacts(activity.getSelf());
    }

    @Override
    protected final void onPostExecute(Object data) {
        List<Lesson> modelList = (List<Lesson>) data;
        super.onPostExecute(modelList);
        activity.hideLoading();

        // A null or empty result leaves the adapter unattached; if every entry is filtered out, an
        // empty adapter is still attached.
        if (modelList != null && modelList.size() > 0) {
            for (Lesson model : modelList) {
                // only mobile numbers can receive the invitation
                if (model.cover.startsWith("1")) {
                    // A number already invited is flagged with duration 1, the same marker
                    // FriendInvitationResultCallback sets, so it shows as invited from the start.
                    if (activity.app.hasInvitation(model.cover)) {
                        model.duration = 1;
                    }
                    activity.adapter.add(model);
                }
            }
            activity.listView.setAdapter(activity.adapter);
        }
    }
}
