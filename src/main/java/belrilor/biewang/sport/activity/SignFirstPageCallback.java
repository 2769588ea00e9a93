/*
 * Handles the first page of nearby places for the sign screen: a reply with data advances page,
 * attaches the adapter to the list and appends the places.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Place2;

final class SignFirstPageCallback extends ActivityApiCallback {
    final NewsSignActivity activity92;

    SignFirstPageCallback(NewsSignActivity activity,
            BaseActivity baseActivity) {
        super(baseActivity);
        this.activity92 = activity;
    }

    @Override
    public final void onEmpty() {
        activity92.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        List<Place2> instances = (List<Place2>) data;
        if (instances != null && instances.size() > 0) {
            activity92.page++;
            // The adapter is set on every reply with data here, while the next-page callback only
            // appends.
            activity92.listView
                    .setAdapter(activity92.adapter);
            activity92.adapter.addItems(instances);
        }
        // The footer shows only for a full page of 20; null, empty or shorter replies hide it.
        if (instances != null && instances.size() == 20) {
            activity92.listView.setFooterEnabled(true);
        } else {
            activity92.listView.setFooterEnabled(false);
        }
    }
}
