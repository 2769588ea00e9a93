package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ItemPickListener;
import belrilor.biewang.sport.model.UserInfo;

/**
 * Loads the full activity for a picked grid entry; WeekDetailCallback opens its detail screen.
 */
final class WeekItemPickListener implements ItemPickListener {
	final WeekActivityFragment fragment;

	WeekItemPickListener(final WeekActivityFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemPicked(UserInfo item) {
		fragment.getBaseActivity().showLoading(R.string.progress_load);
		fragment.app.services.activity.getActivity(item.id.intValue(), fragment.detailCallback);
	}
}
