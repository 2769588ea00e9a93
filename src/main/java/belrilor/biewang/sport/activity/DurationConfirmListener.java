/*
 * Confirms the duration wheel: it reads the chosen minute label, shows it after the place text on
 * the date button, stores the minute count, and recomputes the calorie total when a per-minute
 * value is already set.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import belrilor.biewang.sport.utils.TextUtil;

final class DurationConfirmListener implements DialogInterface.OnClickListener {
    final NewsPublishActivity activity;

    DurationConfirmListener(NewsPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog,
            int which) {
        String duration = activity.cityAdapter.getItemText(
                activity.provinceWheel.getCurrentItem()).toString();
        if (!TextUtils.isEmpty(duration)) {
            activity.dateButton.setText(activity.placeText + " " + duration);
            // A label such as "30分钟" splits to "30", so placeId becomes 30.
            String num = duration.split("分钟")[0];
            activity.placeId = Integer.parseInt(num);
            if(activity.maxPrice > 0.0){
                activity.minPrice = TextUtil.round1(activity.placeId * activity.maxPrice);
                activity.timeButton.setText(activity.minPrice + "大卡");
            }
        }
    }
}
