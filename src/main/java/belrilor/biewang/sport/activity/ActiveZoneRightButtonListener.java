/*
 * A text action that starts the location screen for a result with progress shown; the outcome
 * comes back under request code 3074.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.widget.TextAction;

/**
 * 重新定位：定位结果以请求码3074返回，刷新定位到的城市
 */
final class ActiveZoneRightButtonListener extends TextAction {
    final ArchiveActiveZoneActivity activity;

    ActiveZoneRightButtonListener(ArchiveActiveZoneActivity activity) {
        super("重新定位");
        this.activity = activity;
    }

    @Override
    public final void performAction(android.view.View view) {
        Intent intent = new Intent(activity.getSelf(), CommLocationActivity.class);
        intent.putExtra("showProgress", true);
        activity.startActivityForResult(intent, 3074);
    }
}
