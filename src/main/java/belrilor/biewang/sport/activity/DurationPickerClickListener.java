/*
 * Takes the place chosen on the first wheel, then opens a second dialog whose wheel lists
 * durations; confirming that dialog goes to cameraOptionListener.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import kankan.wheel.widget.WheelView;

final class DurationPickerClickListener implements DialogInterface.OnClickListener {
    final NewsPublishActivity activity;

    DurationPickerClickListener(NewsPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog,
            int which) {
        activity.placeText = activity.provinceAdapter.getItemText(
                activity.cityWheel.getCurrentItem()).toString();
        // An empty place label stops here, so no duration dialog opens.
        if (!TextUtils.isEmpty(activity.placeText)) {

            List<String> numbers = new ArrayList<String>();
            // Builds 30 labels from "10分钟" to "300分钟" in steps of 10, the format
            // DurationConfirmListener splits back into a number.
            for (Integer i = 10; i <= 300; i += 10) {
                numbers.add(i.toString() + "分钟");
            }
            View cascadingView = View.inflate(activity.getSelf(),
                    R.layout.cascading_wheel_layout_2, null);
            // Replaces provinceWheel with the wheel in this dialog, so later reads of
            // provinceWheel.getCurrentItem() refer to this wheel.
            activity.provinceWheel = (WheelView) cascadingView
                    .findViewById(R.id.province);
            // Three rows are visible at once, and the duration labels are handed to setupCityWheel
            // for this new wheel.
            activity.provinceWheel.setVisibleItems(3);
            activity.setupCityWheel(activity.provinceWheel, numbers);
            DialogUtils.showDismissableViewDialog(activity.getSelf(),
                    cascadingView, "请选择运动时长",
                    activity.cameraOptionListener);
        }
    }
}
