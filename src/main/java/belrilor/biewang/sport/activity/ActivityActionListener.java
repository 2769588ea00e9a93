/*
 * Handles a picked UserInfo row from the week list. A positive level starts an activity lookup
 * through the activity service, answered on the fragment's detailCallback; otherwise an error
 * toast is shown.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.adapter.ItemPickListener;
import belrilor.biewang.sport.model.UserInfo;

final class ActivityActionListener implements ItemPickListener {
	final WeekActivityFragment fragment;

	ActivityActionListener(final WeekActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemPicked(UserInfo item) {
		// level must be non-null here; zero or a negative level never reaches the service.
		if (item.level.intValue() > 0) {
			fragment.app.services.activity.getActivity(item.level, fragment.detailCallback);
		} else {
			fragment.getBaseActivity().showToast("数据错误:-)");
		}
	}
}
