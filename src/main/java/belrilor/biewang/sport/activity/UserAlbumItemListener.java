/*
 * Routes album taps: an entry id opens NewsCommentActivity with that id under "id", and an image
 * url opens CommImageActivity with it under "url". Both launches use the owner's getSelf()
 * context.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.adapter.ActionCallback;

final class UserAlbumItemListener implements ActionCallback {
    final UserAlbumActivity owner;

    UserAlbumItemListener(UserAlbumActivity userAlbumActivity) {
        this.owner = userAlbumActivity;
    }

    @Override
    public final void onIdSelected(int i) {
        this.owner.startActivity(new Intent(this.owner.getSelf(), NewsCommentActivity.class).putExtra("id", i));
    }

    @Override
    public final void onUrlSelected(String str) {
        this.owner.startActivity(new Intent(this.owner.getSelf(), CommImageActivity.class).putExtra("url", str));
    }
}
