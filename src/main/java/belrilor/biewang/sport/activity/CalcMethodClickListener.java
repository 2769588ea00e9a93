/*
 * Opens a wheel dialog for choosing how calories are calculated. It does so only when the activity
 * already has a non-empty placeText and a non-zero placeId; otherwise it shows a toast asking the
 * user to set sport and duration first.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import kankan.wheel.widget.WheelView;

final class CalcMethodClickListener implements View.OnClickListener {
	final NewsPublishActivity activity;
	@Override
	public final void onClick(View v) {
		if (!TextUtils.isEmpty(activity.placeText) && activity.placeId !=0) {
			// The four choices are breathing index, target heart rate, self-perceived body state
			// and manual entry, and their wheel positions follow this order.
			List<String>checkList =  new ArrayList<String>();
			checkList.add("呼吸指数");
			checkList.add("靶心率法");
			checkList.add("身体状态自我感知");
			checkList.add("手动输入");
			View provinceView = View.inflate(activity.getSelf(),
					R.layout.dialog_wheel_choice, null);
			// This overwrites activity.provinceWheel, which SportTypePickClickListener also sets,
			// so the field holds whichever wheel was built last.
			activity.provinceWheel = (WheelView) provinceView
					.findViewById(R.id.wheelView1);
			activity.provinceWheel.setVisibleItems(3);
			activity.setupCityWheel(activity.provinceWheel, checkList);
			DialogUtils.showDismissableViewDialog(activity.getSelf(),
					provinceView, "卡路里测算方式", activity.deleteOptionListener);
		} else {
			activity.showToast("请先设置「运动/时长」");
		}
	}
	
	CalcMethodClickListener(NewsPublishActivity activity) {
		this.activity = activity;
	}
}
