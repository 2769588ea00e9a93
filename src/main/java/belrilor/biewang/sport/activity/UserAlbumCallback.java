/*
 * Shows the first batch of album entries: the adapter is attached and filled only when items
 * arrive, and hasMore is on only for a full batch of 20. onEmpty just hides loading.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class UserAlbumCallback extends ActivityApiCallback {
    final UserAlbumActivity owner;

    UserAlbumCallback(UserAlbumActivity userAlbumActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = userAlbumActivity;
    }

    @Override
    public final void onEmpty() {
        this.owner.hideLoading();
    }

    @Override
    public final void onData(Object obj) {
        List list = (List) obj;
        if (list.size() > 0) {
            // The adapter is attached before items are added, so an empty batch leaves the list
            // without this adapter.
            this.owner.listView.setAdapter(this.owner.adapter);
            this.owner.adapter.addItems(list);
        }
        if (list.size() == 20) {
            this.owner.listView.setHasMore(true);
        } else {
            this.owner.listView.setHasMore(false);
        }
    }
}
