/*
 * Replaces MyActivityFragment's rows with refreshed data converted by createActivityList.
 * Load-more stays on only after a full page of 20. An empty response only ends the refresh state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class MyActivityRefreshCallback extends FragmentApiCallback {
	final MyActivityFragment myActivityFragment;

	MyActivityRefreshCallback(MyActivityFragment myActivityFragment, BaseFragment context) {
		super(context);
		this.myActivityFragment = myActivityFragment;
	}

	@Override
	public void onEmpty() {
		this.myActivityFragment.listView.onRefreshComplete();
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
		// Clearing happens before the null check. A null or empty result therefore empties the
		// list, and unlike the first load it does not set the empty view.
		this.myActivityFragment.adapter.clear();
		if (list != null && list.size() > 0) {
			this.myActivityFragment.adapter.add(MyActivityFragment.createActivityList(list));
			if (list.size() == 20) {
				this.myActivityFragment.listView.setHasMore(true);
			} else {
				this.myActivityFragment.listView.setHasMore(false);
			}
		} else {
			this.myActivityFragment.listView.setHasMore(false);
		}
	}

}
