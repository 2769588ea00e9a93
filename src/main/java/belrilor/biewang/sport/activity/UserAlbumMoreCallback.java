/*
 * Puts a batch at the head of the album list. A full batch of 20 first clears the adapter so it
 * replaces what was shown: 5 items land above the current ones, but 20 become the whole list.
 * onEmpty ends the refresh indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class UserAlbumMoreCallback extends ActivityApiCallback {
    final UserAlbumActivity owner;

    UserAlbumMoreCallback(UserAlbumActivity userAlbumActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = userAlbumActivity;
    }

    @Override
    public final void onEmpty() {
        this.owner.listView.onRefreshComplete();

    }

    @Override
    public final void onData(Object obj) {
        List list = (List) obj;
        if (list.size() == 20) {
            this.owner.adapter.clear();
        }
        this.owner.adapter.prependItems(list);
    }
}
