/*
 * Appends later pages of nearby places to the existing adapter and advances page after each reply
 * with data.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Place2;

final class SignNextPageCallback extends ActivityApiCallback {
    final NewsSignActivity activity93;

    SignNextPageCallback(NewsSignActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        this.activity93 = activity;
    }

    @Override
    public final void onEmpty() {
        // An empty reply ends the list's load-more state without touching page.
        activity93.listView.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object data) {
        List<Place2> instances = (List<Place2>) data;
        if (instances != null && instances.size() > 0) {
            activity93.page++;
            activity93.adapter.addItems(instances);
        }
        // Exactly 20 items keep the footer so another page can be requested, while 12 items hide
        // it.
        if (instances != null && instances.size() == 20) {
            activity93.listView.setFooterEnabled(true);
        } else {
            activity93.listView.setFooterEnabled(false);
        }
    }
}
