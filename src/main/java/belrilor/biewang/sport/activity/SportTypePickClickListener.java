/*
 * Builds a two-wheel dialog for choosing a sport type. The province wheel lists
 * activity.provinceList, and the city wheel starts with the areaMap entries for the second
 * province entry.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import kankan.wheel.widget.WheelView;

final class SportTypePickClickListener implements View.OnClickListener {
	final NewsPublishActivity activity;

	SportTypePickClickListener(NewsPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		View cityView = View.inflate(activity.getSelf(), R.layout.cascading_wheel_layout,
				null);
		activity.cityWheel = (WheelView) cityView.findViewById(R.id.wheel_select_city);
		activity.cityWheel.setVisibleItems(5);
		// provinceList.get(1) needs at least two entries, or this throws before the dialog opens.
		activity.setupProvinceWheel(activity.cityWheel,
				(List) activity.areaMap.get(activity.provinceList.get(1)));
		// This overwrites activity.provinceWheel, which CalcMethodClickListener also sets.
		activity.provinceWheel = (WheelView) cityView
				.findViewById(R.id.wheel_select_province);
		activity.provinceWheel.setVisibleItems(3);
		// Only this wheel gets the activity's scroll and change listeners; the city wheel is
		// filled once here.
		activity.setupWheel(activity.provinceWheel, activity.provinceList,
				activity.wheelScrollListener, activity.wheelChangedListener);
		DialogUtils.showDismissableViewDialog(activity.getSelf(), cityView,
				"请选择运动类型", activity.photoDialogListener);
	}
}
