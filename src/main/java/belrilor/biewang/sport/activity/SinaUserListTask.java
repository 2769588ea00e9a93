/*
 * Shows the server's list of Sina friends who have accounts here. Each row's follow mark is set
 * from the cached contacts, and the row is added unless it is already present. An empty reply only
 * hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Audio;

final class SinaUserListTask extends ActivityApiCallback {
    final UserFromSinaWeiboActivity host;

    SinaUserListTask(final UserFromSinaWeiboActivity host, final BaseActivity activity) {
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
        final List<Audio> result = (List<Audio>) response;

        if (result.size() > 0) {
            // The adapter is attached only when at least one row came back.
            this.host.listView.setAdapter(this.host.adapter);

            for (Audio item : result) {
                if (this.host.app.contactList != null) {
                    // Duration 1 marks a user who is already a contact, and 0 marks one who can be
                    // followed. With no contact cache, every row gets 0.
                    item.duration = (this.host.app.contactList.hasItem(item.id)) ? 1 : 0;
                } else {
                    item.duration = 0;
                }
                this.host.adapter.addItemIfAbsent(item);
            }
        }
    }
}
