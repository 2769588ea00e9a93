/*
 * Replaces the week list after pull-to-refresh. A non-empty page is added back as a single
 * section.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class WeekRefreshCallback extends FragmentApiCallback {
	final WeekActivityFragment fragment;

	WeekRefreshCallback(final WeekActivityFragment fragment, BaseFragment baseFragment) {
		super(baseFragment);
		this.fragment = fragment;
	}

	@Override
	public void onEmpty() {
		fragment.listView.onRefreshComplete();
	}

	@Override
	public void onData(Object data) {
		List activities = (List) data;
		// The clear happens before the null check, so a null or empty reply leaves the list empty
		// with load-more off.
		fragment.adapter.clear();
		if (activities != null && activities.size() > 0) {
			fragment.adapter.add(WeekActivityFragment.createSection(activities));
			// Exactly 20 items enable load-more; fewer disable it.
			if (activities.size() == 20) {
				fragment.listView.setHasMore(true);
			} else {
				fragment.listView.setHasMore(false);
			}
		} else {
			fragment.listView.setHasMore(false);
		}
	}
}
