/*
 * Turns the chosen intensity level into a per-minute value through calcCalories, then multiplies
 * it by the chosen minutes to show a calorie total on the time button.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import belrilor.biewang.sport.utils.TextUtil;

final class IntensityConfirmListener implements DialogInterface.OnClickListener {
    final NewsPublishActivity activity;

    IntensityConfirmListener(NewsPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog,
            int which) {
        String pace = activity.cityAdapter.getItemText(
                activity.provinceWheel.getCurrentItem()).toString();
        if (!TextUtils.isEmpty(pace)) {
            // Labels from the three methods in ExerciseFeelingClickListener are grouped by level:
            // the first level of each method uses factor 2.5, the second 4.5, the third 7.5 and
            // the fourth 10.0.
            if ("正常呼吸，没有不适".equals(pace) || "脉搏：< 100".equals(pace)
                || "没感觉".equals(pace)) {
                activity.maxPrice = NewsPublishActivity.calcCalories(2.5);
            }else if ("呼吸加快，但可以与人正常交谈".equals(pace) || "脉搏：100 - 130".equals(pace)
                || "温和".equals(pace)) {
                activity.maxPrice = NewsPublishActivity.calcCalories(4.5);
            }else if ("呼吸急促，交谈有些困难".equals(pace) || "脉搏：130 - 160".equals(pace)
                || "有疲惫感".equals(pace)) {
                activity.maxPrice = NewsPublishActivity.calcCalories(7.5);
            }else if ("胸闷，气喘，上气不接下气".equals(pace) || "脉搏：> 160".equals(pace)
                || "非常疲惫".equals(pace)) {
                activity.maxPrice = NewsPublishActivity.calcCalories(10.0);
            }
            // A label matching no group leaves maxPrice as it was, but the total is still
            // recomputed; with placeId 30 the total is 30 times calcCalories of the factor.
            activity.minPrice = TextUtil.round1(activity.placeId * activity.maxPrice);
            activity.timeButton.setText(activity.minPrice + "大卡");
        }
    }
}
