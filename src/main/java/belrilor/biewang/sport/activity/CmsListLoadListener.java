/*
 * Supplies the article list's load-more hook, which requests the next news page for the selected
 * city and sends the reply to the activity's refreshCallback. Refresh does nothing.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class CmsListLoadListener implements RefreshListener {

	final CmsListActivity activity;

	CmsListLoadListener(CmsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
		activity.app.services.news.getNewsList(activity.app.getSelectedCity(), activity.pageIndex, activity.refreshCallback);
	}
}
