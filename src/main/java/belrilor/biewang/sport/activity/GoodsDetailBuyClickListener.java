/*
 * Opens the order screen for the goods on show, passing activity.goods under the "instance" extra;
 * GoodsDetailCallback fills that field when the details load.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class GoodsDetailBuyClickListener implements View.OnClickListener {
    final GoodsDetailActivity activity;

    GoodsDetailBuyClickListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity.getSelf(), GoodsOrderActivity.class)
                .putExtra("instance", activity.goods));
    }
}
