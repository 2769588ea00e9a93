/*
 * Opens the phone dialer with a fixed number prefilled when the owner's action button is clicked;
 * comparing ids makes clicks from any other view do nothing.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class DialClickListener implements View.OnClickListener {
    final TipFragment owner;

    DialClickListener(TipFragment tipFragment) {
        this.owner = tipFragment;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == this.owner.actionButton.getId()) {
            this.owner.startActivity(new Intent("android.intent.action.DIAL", Uri.parse("tel:000-00000000")));
        }
    }
}
