/*
 * Appends further article pages to the shared adapter and updates the paging state.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Ticket;

final class CmsListRefreshCallback extends ActivityApiCallback {

	final CmsListActivity activity;

	CmsListRefreshCallback(CmsListActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		// The empty outcome only ends the list's load-more state.
		activity.articleList.onLoadMoreComplete();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onData(Object object) {
		List<Ticket> articles = (List<Ticket>) object;

		int size = articles.size();
		if (size > 0) {
			activity.articleAdapter.addItems(articles);
			// The adapter is attached only if none is set yet, so appending to an already attached
			// list keeps its current view.
			if (activity.articleList.getAdapter() == null) {
				activity.articleList.setAdapter(activity.articleAdapter);
			}

			// Exactly 20 items marks a full page, so hasMore stays on and pageIndex moves to the
			// next page.
			if (size == 20) {
				activity.articleList.setHasMore(true);
				activity.pageIndex++;
			} else {
				activity.articleList.setHasMore(false);
			}
		} else {
			activity.articleList.setHasMore(false);
		}
	}
}
