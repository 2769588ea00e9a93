/*
 * Handles the first page of career records. It calls markNeedsReload, attaches the adapter, groups
 * the raw list by date, appends the groups, sets the static todayConsumption total from them and
 * then refreshes the consumption hint. The hasMore flag follows whether the page was full.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.ABFragmentApiCallback;
import belrilor.biewang.sport.model.ItemList;

/**
 * Records data callback
 */
final class CareerDataCallback extends ABFragmentApiCallback {
    final CareerFragment careerFragment;

    CareerDataCallback(CareerFragment fragment, ABBaseFragment abBaseFragment) {
        super(abBaseFragment);
        careerFragment = fragment;
    }

    @Override
    public final void onData(Object result) {
        List data = (List) result;
        List<ItemList> processedItems;
        // Called before the activity check, so it runs even when the fragment has no base
        // activity.
        CareerFragment.markNeedsReload(careerFragment);
        // List work runs only while a base activity is attached; the hint call at the end runs
        // either way.
        if (careerFragment.getBaseActivity() != null) {
            careerFragment.listView.setAdapter(careerFragment.adapter);
            //show list
            if (data != null && data.size() > 0) {
                processedItems = CareerFragment.groupByDate(careerFragment, data);
                careerFragment.adapter.addItems(processedItems);
                CareerFragment.todayConsumption = CareerFragment.sumTodayConsumption(careerFragment, processedItems);
                //a full page means there may be more records
                if (data.size() == 20) {
                    careerFragment.listView.setHasMore(true);
                } else {
                    careerFragment.listView.setHasMore(false);
                }
                //empty records
            } else {
                careerFragment.listView.setHasMore(false);
                // Empty data resets the shared total to zero instead of keeping an earlier sum.
                CareerFragment.todayConsumption = 0;
                careerFragment.getBaseActivity().showToast("暂无日记信息");
            }
            careerFragment.getBaseActivity().hideLoading();
        }
        CareerFragment.showConsumptionHint(careerFragment);
    }
}
