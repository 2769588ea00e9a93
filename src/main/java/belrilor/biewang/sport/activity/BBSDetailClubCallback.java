/*
 * Receives the result of a post's club lookup. When a merchant comes back, it opens the club
 * detail screen with that merchant passed as the "instance" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Merchant;

final class BBSDetailClubCallback extends ActivityApiCallback {
    final BBSDetailActivity detailActivity;

    BBSDetailClubCallback(BBSDetailActivity activity, BaseActivity self) {
        super(self);
        this.detailActivity = activity;
    }

    @Override
    public final void onData(Object data) {
        Merchant po = (Merchant) data;
        // A null result opens nothing, so the user stays on the detail screen.
        if (po != null) {
            detailActivity.startActivity(new Intent(detailActivity.getSelf(), ClubDetailActivity.class).putExtra("instance", po));
        }
    }
}
