package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.model.SeriesList;
import belrilor.biewang.sport.widget.RefreshListener;

final class HotNewsLoadMoreListener implements RefreshListener {
	final NewsHotActivity activity;

	HotNewsLoadMoreListener(NewsHotActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onRefresh() {
		// Refresh starts from id 0 and reports to loadMoreListener.
		activity.app.services.news.getHotNews(0, Direction.Before,
				activity.loadMoreListener);
	}

	@Override
	public final void onLoadMore() {
		// Paging continues from the id of the last shown post. Each page is one SeriesList row, so
		// the last row holds the last posts; it must be non-empty, or get(-1) throws.
		List<Post> items = ((SeriesList) activity.adapter
				.getItem(activity.adapter.getCount() - 1)).items;
		activity.app.services.news.getHotNews(
				items.get((items.size() - 1)).id, Direction.Before,
				activity.reloader);
	}

}
