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
		activity.app.api.newsApi.loadHotNews(0, Direction.Before,
				activity.loadMoreListener);
	}

	@Override
	public final void onLoadMore() {
		// Paging continues from the id of the last shown post. The adapter must hold a non-empty
		// SeriesList, or get(-1) throws.
		List<Post> items = ((SeriesList) activity.adapter
				.getData()).items;
		activity.app.api.newsApi.loadHotNews(
				items.get((items.size() - 1)).id, Direction.Before,
				activity.reloader);
	}

}
