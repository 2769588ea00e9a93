/*
 * Appends one more section of week activities to the fragment's adapter after load-more. Each
 * non-empty page becomes its own section built by createSection.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class WeekLoadMoreCallback extends FragmentApiCallback {
	final WeekActivityFragment fragment;

	WeekLoadMoreCallback(final WeekActivityFragment fragment, BaseFragment baseFragment) {
		super(baseFragment);
		this.fragment = fragment;
	}

	@Override
	public void onEmpty() {
		fragment.listView.onLoadMoreComplete();
	}

	@Override
	public void onData(Object data) {
		List activities = (List) data;
		if (activities != null && activities.size() > 0) {
			fragment.adapter.add(WeekActivityFragment.createSection(activities));
			// Only a page of exactly 20 keeps load-more on; 1 to 19 items, null or an empty list
			// turn it off. Unlike the first load, the adapter is not re-attached.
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
