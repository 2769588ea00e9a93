/*
 * Replaces the career list with a fresh first page. The adapter is cleared, the new records are
 * grouped by date and added, the static todayConsumption total is set to their sum, and the
 * consumption hint is refreshed. Load-more is enabled only when exactly 20 records arrive.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.ABFragmentApiCallback;
import belrilor.biewang.sport.model.ItemList;

final class CareerRefreshCallback extends ABFragmentApiCallback {
    final CareerFragment careerFragment;

    /**
     * Replaces the list with freshly loaded records
     */
    CareerRefreshCallback(CareerFragment fragment, ABBaseFragment abBaseFragment) {
        super(abBaseFragment);
        careerFragment = fragment;
    }

    @Override
    public final void onEmpty() {
        // An empty response leaves the list as it is and only stops the refresh indicator.
        careerFragment.listView.onRefreshComplete();
    }

    @Override
    public final void onData(Object result) {
        List data = (List) result;
        List<ItemList> processedItems;
        // Clearing first means null or empty data still leaves an empty list, with the total reset
        // to zero.
        careerFragment.adapter.clear();
        //show list
        if (data != null && data.size() > 0) {
            processedItems = CareerFragment.groupByDate(careerFragment, data);
            CareerFragment.todayConsumption = CareerFragment.sumTodayConsumption(careerFragment, processedItems);
            careerFragment.adapter.addItems(processedItems);
            //a full page means there may be more records
            if (data.size() == 20) {
                careerFragment.listView.setHasMore(true);
            } else {
                careerFragment.listView.setHasMore(false);
            }
            //empty records
        } else {
            careerFragment.listView.setHasMore(false);
            CareerFragment.todayConsumption = 0;
        }
        CareerFragment.showConsumptionHint(careerFragment);
    }
}
