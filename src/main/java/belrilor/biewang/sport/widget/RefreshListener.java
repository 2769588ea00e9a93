package belrilor.biewang.sport.widget;

/**
 * Told by ProListView when the list is pulled down to refresh or pulled up to load more.
 */
public interface RefreshListener {

    void onRefresh();

    void onLoadMore();
}
