/*
 * Handles an article-list load reply. New articles are appended to the adapter, the adapter is
 * attached to the list, and paging state is updated. An empty outcome only hides loading.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Ticket;

final class CmsListLoadCallback extends ActivityApiCallback {

	final CmsListActivity activity;

	CmsListLoadCallback(CmsListActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public void onEmpty() {
		activity.hideLoading();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onData(Object object) {
		List<Ticket> articles = (List<Ticket>) object;
		if ((articles != null) && (articles.size() > 0)) {
			activity.articleAdapter.addItems(articles);
			activity.articleList.setAdapter(activity.articleAdapter);

			// A page of exactly 20 means more may follow. For example, 20 items sets hasMore and
			// advances pageIndex, while 13 items ends paging.
			if (articles.size() == 20) {
				activity.articleList.setHasMore(true);
				activity.pageIndex++;
			} else {
				activity.articleList.setHasMore(false);
			}
		} else {
			// A null or empty list shows a fixed no-content toast and stops further paging.
			activity.getSelf().showToast("暂无内容");

			activity.articleList.setHasMore(false);
		}
	}
}
