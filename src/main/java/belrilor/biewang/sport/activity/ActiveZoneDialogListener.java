/*
 * Confirms the district wheel: takes the wheel's current label as the district, returns the shared
 * region to the caller as RESULT_OK and closes the screen.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * 确认行政区：把城市和行政区交回编辑页面
 */
final class ActiveZoneDialogListener implements DialogInterface.OnClickListener {
    final ArchiveActiveZoneActivity activity;

    ActiveZoneDialogListener(ArchiveActiveZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The city was already stored in region.teacher when the wheel opened, so only the
        // district is filled in here.
        activity.region.room = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
        activity.setResult(ArchiveActiveZoneActivity.RESULT_OK, new Intent().putExtra("instance", activity.region));
        activity.finish();
    }
}
