/*
 * Requests the user's activities by item key, filtered by the fragment's category. Refresh asks
 * for items after the adapter's first key and sends the result to pullListener. Load-more asks for
 * items before the last key and sends the result to loader.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class MyActivityPagingListener implements RefreshListener {
	final MyActivityFragment myActivityFragment;

	MyActivityPagingListener(MyActivityFragment myActivityFragment) {
		this.myActivityFragment = myActivityFragment;
	}

	@Override
	public void onRefresh() {
		this.myActivityFragment.app.services.activity
				.listUserActivities(this.myActivityFragment.adapter.getFirstItemKey(), Direction.After, this.myActivityFragment.category, this.myActivityFragment.pullListener);
	}

	@Override
	public void onLoadMore() {
		this.myActivityFragment.app.services.activity
				.listUserActivities(this.myActivityFragment.adapter.getLastItemKey(), Direction.Before, this.myActivityFragment.category, this.myActivityFragment.loader);
	}

}
