/*
 * Shows a bound account on the share screen: it reveals the divider, puts the name in the header,
 * and shows the thumbnail when one is given.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.utils.AccountBindCallback;

final class ShareUploadCallback implements AccountBindCallback {
    final CommShareActivity activity;

    ShareUploadCallback(CommShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBound(final String name, final String thumb) {
        activity.divider.setVisibility(View.VISIBLE);
        activity.headerView.setText(name);
        // A null thumbnail leaves the image view as it was.
        if (thumb != null) activity.dataManager.displayImage(thumb, activity.imageView);
    }
}
