/*
 * Handles the first load of the week activity list. A non-empty page becomes a section of the
 * adapter; otherwise the empty view is installed. In both cases the adapter is then attached to
 * listView.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class WeekPagingCallback extends FragmentApiCallback {
	final WeekActivityFragment fragment;

	WeekPagingCallback(final WeekActivityFragment fragment, BaseFragment baseFragment) {
		super(baseFragment);
		this.fragment = fragment;
	}

	@Override
	public void onEmpty() {
		// An empty reply hides the host activity's loading indicator; onData does not.
		fragment.getBaseActivity().hideLoading();
	}

	@Override
	public void onData(Object data) {
		List activities = (List) data;
		if (activities != null && activities.size() > 0) {
			fragment.adapter.add(WeekActivityFragment.createSection(activities));
			// A page of 20 sets hasMore true, and 5 items set it false.
			if (activities.size() == 20) {
				fragment.listView.setHasMore(true);
			} else {
				fragment.listView.setHasMore(false);
			}
		} else {
			fragment.listView.setEmptyView(fragment.emptyView);
			fragment.listView.setHasMore(false);
		}
		fragment.listView.setAdapter(fragment.adapter);
	}
}
