/*
 * Accepts a typed calorie total from the manual input dialog and stores it both as the displayed
 * total and as cost, which is prefilled the next time.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

import belrilor.biewang.sport.utils.TextUtil;

final class ManualCaloriesClickListener implements
        DialogInterface.OnClickListener {
    final NewsPublishActivity activity;

    ManualCaloriesClickListener(NewsPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog,
            int which) {
        String calories = activity.costInput.getText()
                .toString();
        if (!TextUtils.isEmpty(calories)) {
            double c;
            try {
                // Text that is not a number is ignored without any message.
                c = Double.parseDouble(calories);
            } catch (NumberFormatException e) {
                return;
            }
            // Values above 3500 only raise a toast, and zero or negatives change nothing; so "250"
            // is stored, while "3600" and "-5" leave the total as it was.
            if (c > 3500) {
                activity.showToast("输入数值应不大于3500");
            } else if (c > 0) {
                activity.minPrice = TextUtil.round1(c);
                activity.cost = activity.minPrice;
                activity.timeButton.setText(activity.minPrice
                        + "大卡");
            }
        }
    }
}
