/*
 * Starts a follow for the tapped Sina row when no row is selected and the profile id is not 0. The
 * row's duration works as its follow mark: 0 sends the request and changes the mark to 2, and any
 * other value just clears the selection.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.model.Audio;

final class SinaItemClickListener implements View.OnClickListener {
    final UserFromSinaWeiboActivity activity;

    SinaItemClickListener(final UserFromSinaWeiboActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        // An index other than -1 means a row is still selected, so the tap is ignored. A profile
        // id of 0 also blocks the tap.
        if (this.activity.selectedIndex != -1 || this.activity.app.userProfile.id == 0) {
            return;
        }
        // The row index comes from the view's tag, which must hold an Integer.
        this.activity.selectedIndex = (Integer) v.getTag();
        final Audio item = (Audio) this.activity.adapter.getItem(this.activity.selectedIndex);

        if (item.duration == 0) {
            this.activity.app.services.relationship.addRelationship(item.id, 0, this.activity.friendsCallback);
            // mark the item as pending until the request returns
            ((Audio) this.activity.adapter.getItem(this.activity.selectedIndex)).duration = 2;
            this.activity.adapter.notifyDataSetChanged();
        } else {
            this.activity.selectedIndex = -1;
        }
    }
}
