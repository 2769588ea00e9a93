package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.Assessment;

final class PlayerLoadMoreCallback extends FragmentApiCallback {

	final SportPlayerFragment fragment;

	PlayerLoadMoreCallback(SportPlayerFragment fragment, BaseFragment capsule) {
		super(capsule);
		this.fragment = fragment;
	}

	@Override
	public final void onEmpty() {
		// Ends the load-more indicator without touching loaded items.
		fragment.playerList.onLoadMoreComplete();
	}

	@Override
	public final void onData(Object data) {
		List<Assessment> items = (List<Assessment>) data;
		// Appends without clearing. The same 20-item rule decides the footer and page. An empty
		// page only turns the footer off.
		if (items != null && items.size() > 0) {
			fragment.playerAdapter.addItems(items);
			if (items.size() == 20) {
				fragment.playerList.setFooterEnabled(true);
				fragment.page++;
			} else {
				fragment.playerList.setFooterEnabled(false);
			}
		} else {
			fragment.playerList.setFooterEnabled(false);
		}
	}

}
