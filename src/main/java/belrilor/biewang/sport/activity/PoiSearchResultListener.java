/*
 * Turns nearby POI search results from the Baidu map SDK into community items shown in the nearby
 * grid.
 */
package belrilor.biewang.sport.activity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.List;

import belrilor.biewang.sport.model.PoiItem;

final class PoiSearchResultListener implements OnGetPoiSearchResultListener {
    final CommunityFragment fragment;

    PoiSearchResultListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public final void onGetPoiResult(PoiResult poiResult) {
        // The fragment is marked as searched and the loading indicator hidden first, so a failed
        // search also counts as done and leaves no spinner.
        CommunityFragment.markSearched(fragment);
        fragment.getBaseActivity().hideLoading();
        // A missing or failed result shows a toast and leaves the grid unchanged.
        if (poiResult == null || poiResult.error != SearchResult.ERRORNO.NO_ERROR) {
            fragment.getBaseActivity().showToast("检索不到数据");
            return;
        }
        List<PoiInfo> data = poiResult.getAllPoi();
        for (PoiInfo info : data) {
            // Each item gets a random whole number from 30 to 150. For example, a random value of
            // 0.5 gives round(0.5*120+30) = 90.
            double random = Math.random();
            fragment.results.add(new PoiItem(info.name, info.uid, (int) Math.round(random * 120 + 30), info.address));
        }
        // The adapter is cleared and then refilled from the fragment's whole results list, not
        // just this reply's items.
        fragment.secondAdapter.clear();
        fragment.secondAdapter.addItems(fragment.results);
        fragment.secondGrid.setAdapter(fragment.secondAdapter);
    }
}
