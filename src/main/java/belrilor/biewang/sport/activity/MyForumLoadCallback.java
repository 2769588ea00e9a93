/*
 * Handles the first page of MyForumActivity's list. A non-empty result is added, and a null or
 * empty one sets emptyText as the list's empty view and stops paging. The adapter is attached and
 * loading hidden on every data result. Exceptions and API errors also hide loading before the base
 * handling runs.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.request.ApiException;

final class MyForumLoadCallback extends ActivityApiCallback {
	final MyForumActivity myForumActivity;

	MyForumLoadCallback(MyForumActivity myForumActivity, BaseActivity context) {
		super(context);
		this.myForumActivity = myForumActivity;
	}

	@Override
	public void onException(Exception exception) {
		this.myForumActivity.hideLoading();
		super.onException(exception);
	}

	@Override
	public void onData(Object arg0) {
		List list = (List) arg0;
		if (list != null && list.size() > 0) {
			this.myForumActivity.adapter.addItems(list);
			// For example, 24 rows on page 1 keep load-more on and move page to 2. Any other count
			// ends paging and leaves page unchanged.
			if (list.size() == 24) {
				this.myForumActivity.listView.setHasMore(true);
				this.myForumActivity.page++;
			} else {
				this.myForumActivity.listView.setHasMore(false);
			}
		} else {
			this.myForumActivity.listView.setEmptyView(this.myForumActivity.emptyText);
			this.myForumActivity.listView.setHasMore(false);
		}
		this.myForumActivity.listView.setAdapter(this.myForumActivity.adapter);
		this.myForumActivity.hideLoading();
	}

	@Override
	public void onApiError(ApiException arg0) {
		this.myForumActivity.hideLoading();
		super.onApiError(arg0);
	}

}
