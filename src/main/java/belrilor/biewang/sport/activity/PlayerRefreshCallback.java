package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.Assessment;

final class PlayerRefreshCallback extends FragmentApiCallback {

	final SportPlayerFragment fragment;

	PlayerRefreshCallback(SportPlayerFragment fragment, BaseFragment capsule) {
		super(capsule);
		this.fragment = fragment;
	}

	@Override
	public final void onEmpty() {
		fragment.playerList.onRefreshComplete();
	}

	@Override
	public final void onData(Object data) {
		List<Assessment> items = (List<Assessment>) data;
		// Cleared before the check, so a null or empty result leaves the list empty and shows
		// emptyView.
		fragment.playerAdapter.clear();
		if (items != null && items.size() > 0) {
			fragment.emptyView.setVisibility(View.GONE);
			fragment.playerAdapter.addItems(items);
			// Exactly 20 items means more may follow: the footer turns on and page advances. 13
			// items turns the footer off.
			if (items.size() == 20) {
				fragment.playerList.setFooterEnabled(true);
				fragment.page++;
			} else {
				fragment.playerList.setFooterEnabled(false);
			}
		} else {
			fragment.emptyView.setVisibility(View.VISIBLE);
			fragment.playerList.setFooterEnabled(false);
		}
	}

}
