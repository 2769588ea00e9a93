/*
 * Handles the choice of how exercise intensity is judged. The manual entry option opens a numeric
 * input dialog tied to confirmListener. Any other option opens a wheel of intensity levels whose
 * confirmation goes to galleryOptionListener.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import kankan.wheel.widget.WheelView;

final class ExerciseFeelingClickListener implements DialogInterface.OnClickListener {
    final NewsPublishActivity activity;

    ExerciseFeelingClickListener(NewsPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog,
            int which) {
        String type = activity.cityAdapter.getItemText(
                activity.provinceWheel.getCurrentItem()).toString();
        if (!TextUtils.isEmpty(type)) {

            // Manual entry skips the level wheel and returns once the input dialog is shown.
            if("手动输入".equals(type)){
                // The view is inflated with the application context, while the dialog itself is
                // shown on the activity.
                final View cameraView2 = View.inflate(activity.app,
                        R.layout.customized_dialog_content, null);
                activity.costInput = (EditText) cameraView2
                        .findViewById(R.id.input);
                // A calorie value entered earlier that is above zero is prefilled so the user can
                // edit it.
                if (activity.cost > 0) {
                    activity.costInput.setText(activity.cost.toString());
                }
                DialogUtils.showViewDialog(activity.getSelf(),
                        cameraView2, "输入卡路里", activity.confirmListener);
                return;
            }
            // Each method lists four levels from lightest to hardest; IntensityConfirmListener
            // matches these exact labels to factors 2.5, 4.5, 7.5 and 10.0, so a label changed
            // here must change there too.
            List<String> ways = new ArrayList<String>();

            if("呼吸指数".equals(type)){
                ways.add("正常呼吸，没有不适");
                ways.add("呼吸加快，但可以与人正常交谈");
                ways.add("呼吸急促，交谈有些困难");
                ways.add("胸闷，气喘，上气不接下气");
            }else if("靶心率法".equals(type)){
                ways.add("脉搏：< 100");
                ways.add("脉搏：100 - 130");
                ways.add("脉搏：130 - 160");
                ways.add("脉搏：> 160");
            }else if("身体状态自我感知".equals(type)){
                ways.add("没感觉");
                ways.add("温和");
                ways.add("有疲惫感");
                ways.add("非常疲惫");
            }
            // A type matching none of the three methods leaves the list empty, and the wheel opens
            // with no rows.
            View cascadingView = View.inflate(activity.getSelf(),
                    R.layout.cascading_wheel_layout_2, null);
            // provinceWheel is replaced by this dialog's wheel, so listeners that read
            // provinceWheel.getCurrentItem() see the choice made here.
            activity.provinceWheel = (WheelView) cascadingView
                    .findViewById(R.id.province);
            activity.provinceWheel.setVisibleItems(3);
            activity.setupCityWheel(activity.provinceWheel, ways);
            DialogUtils.showDismissableViewDialog(activity.getSelf(),
                    cascadingView, "运动感受",
                    activity.galleryOptionListener);
        }
    }
}
