/*
 * Drives album paging from the adapter's ends. Refresh asks getAlbum for entries relative to the
 * first id with Direction.After into loadCallback, and load-more uses the last id with
 * Direction.Before into likeCallback. The album id is unboxed with intValue, so album.id must be
 * set.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class UserAlbumPagingListener implements RefreshListener {
    final UserAlbumActivity owner;

    UserAlbumPagingListener(UserAlbumActivity userAlbumActivity) {
        this.owner = userAlbumActivity;
    }

    @Override
    public final void onRefresh() {
        this.owner.app.services.user.getAlbum(this.owner.album.id.intValue(), this.owner.adapter.getFirstId(), Direction.After, this.owner.loadCallback);
    }

    @Override
    public final void onLoadMore() {
        this.owner.app.services.user.getAlbum(this.owner.album.id.intValue(),
 this.owner.adapter.getLastId(), Direction.Before, this.owner.likeCallback);
    }
}
