/*
 * Holds off the owner's imageLoader while the album list moves: state 0 (idle) resumes it, 1
 * (touch scroll) and 2 (fling) pause it, and any other state is ignored.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

final class UserAlbumScrollListener implements AbsListView.OnScrollListener {
    final UserAlbumActivity owner;

    UserAlbumScrollListener(UserAlbumActivity userAlbumActivity) {
        this.owner = userAlbumActivity;
    }

    @Override
    public final void onScroll(AbsListView absListView, int i, int i2, int i3) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView absListView, int i) {
        // Only state changes matter here; onScroll does nothing.
        switch (i) {
            case 0:
                this.owner.imageLoader.resume();
                return;
            case 1:
                this.owner.imageLoader.pause();
                return;
            case 2:
                this.owner.imageLoader.pause();
                return;
            default:
                return;
        }
    }
}
