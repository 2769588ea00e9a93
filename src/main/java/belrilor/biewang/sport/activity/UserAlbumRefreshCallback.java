/*
 * Appends a batch to the end of the album list and turns hasMore on only when it holds exactly 20
 * entries; 8 entries mean the end was reached. An empty response just closes the load-more
 * indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

final class UserAlbumRefreshCallback extends ActivityApiCallback {
    final UserAlbumActivity owner;

    UserAlbumRefreshCallback(UserAlbumActivity userAlbumActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = userAlbumActivity;
    }

    @Override
    public final void onEmpty() {
        this.owner.listView.onLoadMoreComplete();

    }

    @Override
    public final void onData(Object obj) {
        List list = (List) obj;
        if (list.size() > 0) {
            this.owner.adapter.addItems(list);
        }
        if (list.size() == 20) {
            this.owner.listView.setHasMore(true);
        } else {
            this.owner.listView.setHasMore(false);
        }
    }
}
