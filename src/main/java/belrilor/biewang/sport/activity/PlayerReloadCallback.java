/*
 * Handles a reload of the fragment's player list: an empty reply only ends the refresh spinner;
 * data replaces the list, toggles the empty view and paging, then marks the fragment loaded;
 * errors hide the loading indicator before the base handling.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.List;

import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.Assessment;

final class PlayerReloadCallback extends FragmentApiCallback {

	final SportPlayerFragment fragment;

	PlayerReloadCallback(SportPlayerFragment fragment, BaseFragment capsule) {
		super(capsule);
		this.fragment = fragment;
	}

	@Override
	public final void onEmpty() {
		fragment.playerList.onRefreshComplete();
	}

	@Override
	public final void onData(Object data) {
		fragment.getBaseActivity().hideLoading();
		List<Assessment> items = (List<Assessment>) data;
		// Clearing first makes the reply replace earlier pages rather than add to them.
		fragment.playerAdapter.clear();
		if (items != null && items.size() > 0) {
			fragment.emptyView.setVisibility(View.GONE);
			fragment.playerAdapter.addItems(items);
			// A full page of 20 keeps load-more on and moves the page on; e.g. 20 items on page 1
			// make page 2.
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
		fragment.playerList.setAdapter(fragment.playerAdapter);
		SportPlayerFragment.setLoaded(fragment);
	}

	@Override
	public final void onApiError(ApiException error) {
		fragment.getBaseActivity().hideLoading();
		super.onApiError(error);
	}

	@Override
	public final void onException(Exception exception) {
		fragment.getBaseActivity().hideLoading();
		super.onException(exception);
	}
}
