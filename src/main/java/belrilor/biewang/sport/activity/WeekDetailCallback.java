package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.UserInfo;

/**
 * Opens the detail screen for the loaded activity. It answers 3841 with the updated activity,
 * which WeekActivityFragment.onActivityResult puts back into the grid.
 */
final class WeekDetailCallback extends FragmentApiCallback {
	final WeekActivityFragment fragment;

	WeekDetailCallback(final WeekActivityFragment fragment, BaseFragment baseFragment) {
		super(baseFragment);
		this.fragment = fragment;
	}

	@Override
	public void onEmpty() {
		fragment.getBaseActivity().hideLoading();
	}

	@Override
	public void onData(Object data) {
		UserInfo info = (UserInfo) data;
		if (info != null) {
			fragment.startActivityForResult(new Intent(fragment.getActivity(), WeekendDetailActivity.class)
					.putExtra("instance", info), 3108);
		}
	}
}
