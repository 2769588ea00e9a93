/*
 * Appends a further page of the user's activities after converting it with createActivityList.
 * Exactly 20 rows keep load-more on, and fewer end it. The adapter is not attached here. An empty
 * response only completes the list's load-more state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class MyActivityMoreCallback extends FragmentApiCallback {
	final MyActivityFragment myActivityFragment;

	MyActivityMoreCallback(MyActivityFragment myActivityFragment, BaseFragment context) {
		super(context);
		this.myActivityFragment = myActivityFragment;
	}

	@Override
	public void onEmpty() {
		this.myActivityFragment.listView.onLoadMoreComplete();
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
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
