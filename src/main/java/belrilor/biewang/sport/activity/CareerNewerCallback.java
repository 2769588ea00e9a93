/*
 * Merges records newer than the current first entry into the front of the career list. Their
 * grouped consumption is added to the static todayConsumption total. When the last new group has
 * the same name as the adapter's first group, the enabled flag of that existing first group is
 * cleared before the new groups are prepended.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.ABFragmentApiCallback;
import belrilor.biewang.sport.model.ItemList;

final class CareerNewerCallback extends ABFragmentApiCallback {
    final CareerFragment careerFragment;

    /**
     * Puts newer records in front of the list
     */
    CareerNewerCallback(CareerFragment fragment, ABBaseFragment abBaseFragment) {
        super(abBaseFragment);
        careerFragment = fragment;
    }

    @Override
    public final void onEmpty() {
        // An empty response only ends the pull-to-refresh indicator.
        careerFragment.listView.onRefreshComplete();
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
            if (processedItems.get(processedItems.size() - 1).name.equals(((ItemList) careerFragment.adapter.getFirstItem()).name)) {
                ((ItemList) careerFragment.adapter.getFirstItem()).enabled = false;
                careerFragment.adapter.notifyDataSetChanged();
            }
            careerFragment.adapter.prependItems(processedItems);
        }
        CareerFragment.showConsumptionHint(careerFragment);
    }
}
