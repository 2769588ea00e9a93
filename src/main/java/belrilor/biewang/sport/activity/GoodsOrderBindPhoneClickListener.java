/*
 * Opens the phone-binding screen from the order screen when tapped, passing no data along.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class GoodsOrderBindPhoneClickListener implements View.OnClickListener {
    final GoodsOrderActivity activity;

    GoodsOrderBindPhoneClickListener(GoodsOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.startActivity(new Intent(activity.getSelf(), GoodsOrderBindPhoneActivity.class));
    }
}
