/*
 * Handles the first page of the user's activities for MyActivityFragment. markNeedReload runs
 * first. A non-empty list is converted with createActivityList and added. A null or empty list
 * sets the empty view and stops paging. The adapter is attached in every data case, and an empty
 * response only hides loading.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class MyActivityLoadCallback extends FragmentApiCallback {
	final MyActivityFragment myActivityFragment;

	MyActivityLoadCallback(MyActivityFragment myActivityFragment, BaseFragment context) {
		super(context);
		this.myActivityFragment = myActivityFragment;
	}

	@Override
	public void onEmpty() {
		this.myActivityFragment.getBaseActivity().hideLoading();
	}

	@Override
	public void onData(Object data) {
		List list = (List) data;
		MyActivityFragment.markNeedReload(this.myActivityFragment);
		if (list != null && list.size() > 0) {
			this.myActivityFragment.adapter.add(MyActivityFragment.createActivityList(list));
			// No page counter is kept here. Load-more pages by the adapter's last item key
			// instead, so exactly 20 rows is the only signal that more may follow.
			if (list.size() == 20) {
				this.myActivityFragment.listView.setHasMore(true);
			} else {
				this.myActivityFragment.listView.setHasMore(false);
			}
		} else {
			this.myActivityFragment.listView.setEmptyView(this.myActivityFragment.emptyView);
			this.myActivityFragment.listView.setHasMore(false);
		}
		this.myActivityFragment.listView.setAdapter(this.myActivityFragment.adapter);
	}

}
