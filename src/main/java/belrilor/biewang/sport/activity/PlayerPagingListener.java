/*
 * Connects a player list's pull gestures to the fragment: refresh reloads from scratch, and
 * load-more asks for the fragment's current page in the selected city and sport.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class PlayerPagingListener implements RefreshListener {

	final SportPlayerFragment fragment;

	PlayerPagingListener(SportPlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onRefresh() {
		fragment.reloadPlayers();
	}

	@Override
	public final void onLoadMore() {
		fragment.app.services.user.getSportsmanList(fragment.app.getSelectedCity(), fragment.sportName, fragment.page, fragment.searchCallback);
	}

}
