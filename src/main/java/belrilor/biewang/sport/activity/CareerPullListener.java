/*
 * Pull listener for the career list that requests friend news through the news service. A refresh
 * asks from id 0 and reports to flagReloadCallback. Load-more asks for news before the last post's
 * id and reports to pageLoadCallback.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.model.ItemList;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.widget.RefreshListener;

final class CareerPullListener implements RefreshListener {
    final CareerFragment careerFragment;

    CareerPullListener(CareerFragment fragment) {
        careerFragment = fragment;
    }

    @Override
    public final void onRefresh() {
        careerFragment.app.services.news.getFriendNews(0, Direction.Before, careerFragment.flagReloadCallback);
    }

    @Override
    public final void onLoadMore() {
        List<Post> listItems = (List<Post>) ((ItemList) careerFragment.adapter.getLastItem()).items;
        // The cursor is the last Post in the last group's items, so the list must hold a group
        // with at least one post; the id is narrowed with intValue.
        careerFragment.app.services.news.getFriendNews(listItems.get(listItems.size() - 1).id.intValue(), Direction.Before, careerFragment.pageLoadCallback);
    }
}
