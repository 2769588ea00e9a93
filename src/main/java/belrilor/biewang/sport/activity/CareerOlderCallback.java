/*
 * Appends an older page of career records to the end of the list. Their grouped consumption is
 * added to the static todayConsumption total. If the first new group has the same name as the
 * list's last group, the new group's enabled flag is cleared before appending. Load-more
 * availability follows whether a full page of 20 came back.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.ABFragmentApiCallback;
import belrilor.biewang.sport.model.ItemList;

final class CareerOlderCallback extends ABFragmentApiCallback {
    final CareerFragment careerFragment;

    /**
     * Appends older records to the list
     */
    CareerOlderCallback(CareerFragment careerFragment, ABBaseFragment abBaseFragment) {
        super(abBaseFragment);
        this.careerFragment = careerFragment;
    }

    @Override
    public final void onEmpty() {
        // An empty response ends the load-more indicator without changing hasMore.
        careerFragment.listView.onLoadMoreComplete();
    }

    @Override
    public final void onData(Object result) {
        List data = (List) result;
        List<ItemList> processedItems;
        //show list
        if (data != null && data.size() > 0) {
            processedItems = CareerFragment.groupByDate(careerFragment, data);
            CareerFragment.todayConsumption += CareerFragment.sumTodayConsumption(careerFragment, processedItems);
            //find dividing records which collapsed by original records
            if (processedItems.get(0).name.equals(((ItemList) careerFragment.adapter.getLastItem()).name)) {
                processedItems.get(0).enabled = false;
            }
            careerFragment.adapter.addItems(processedItems);
            //a full page means there may be more records
            if (data.size() == 20) {
                careerFragment.listView.setHasMore(true);
                //no more records
            } else {
                careerFragment.listView.setHasMore(false);
            }
        } else {
            // Null or empty data turns load-more off.
            careerFragment.listView.setHasMore(false);
        }
    }
}
