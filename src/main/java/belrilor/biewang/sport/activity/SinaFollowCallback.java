/*
 * Receives the reply to following a Sina-matched user and updates that row's follow mark in
 * duration: 1 on success and 0 on either failure. Every outcome except an empty reply resets
 * selectedIndex to -1 and refreshes the adapter.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Audio;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.request.ResponseCallback;

final class SinaFollowCallback implements ResponseCallback {
    final UserFromSinaWeiboActivity activity;
    /**
     * onEmpty sets this from the selected row, and the other callbacks use it, so onEmpty must run
     * before any of them.
     */
    Audio item = null;

    SinaFollowCallback(final UserFromSinaWeiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEmpty() {
        this.item = (Audio) this.activity.adapter.getItem(this.activity.selectedIndex);
    }

    @Override
    public final void onException(Exception e) {
        this.item.duration = 0;
        this.activity.adapter.notifyDataSetChanged();
        this.activity.selectedIndex = -1;
        this.activity.showError(this.activity.getString(R.string.request_prompt_failure), e.getMessage());
    }

    @Override
    public final void onData(final Object response) {
        final Contact user = (Contact) response;
        this.item.duration = 1;
        this.activity.adapter.notifyDataSetChanged();
        this.activity.selectedIndex = -1;
        // When the contact cache is loaded, the server's contact row replaces any cached row for
        // the same user.
        if (this.activity.app.contactList != null) {
            this.activity.app.contactList.removeItem(user.userId);
            this.activity.app.contactList.addItem(user);
        }
    }

    @Override
    public final void onApiError(final ApiException e) {
        this.item.duration = 0;
        this.activity.adapter.notifyDataSetChanged();
        this.activity.selectedIndex = -1;
        // The API error detail is passed as both message arguments.
        this.activity.showError(e.getDetail(), e.getDetail());
    }
}
