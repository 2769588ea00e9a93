/*
 * Text action whose performAction hands control to the owning BaiduMapActivity and asks it to
 * return the selected location; the label comes from the constructor string.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * Baidu map action item
 */
final class BaiduMapActionItem extends TextAction {
    final BaiduMapActivity mapActivity;

    BaiduMapActionItem(BaiduMapActivity activity, String s) {
        super(s);
        mapActivity = activity;
    }

    @Override
    public final void performAction(View view) {
        mapActivity.returnSelectedLocation();
    }
}
