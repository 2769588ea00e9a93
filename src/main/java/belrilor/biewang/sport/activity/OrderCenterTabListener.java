/*
 * Switches the order center between its two top tabs. The first tab binds the three ticket lists
 * of the pendingAdapter holder on first use, then checks the trade segment so the first list
 * starts loading. The second tab initializes the finishedAdapter holder through OrderCenterHelper
 * and shows the empty panel.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.SegmentedRadioGroup;

final class OrderCenterTabListener implements RadioGroup.OnCheckedChangeListener {
    final OrderCenterActivity activity;

    OrderCenterTabListener(OrderCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup,
            int checkedId) {
        // Checks from any other group are ignored.
        if (radioGroup == activity.tabGroup) {
            if (checkedId == R.id.tab_0) {
                // viewsBound makes the binding run once, so listeners are not attached again on
                // later visits.
                if (!activity.pendingAdapter.viewsBound) {
                    OrderListsHolder lists = activity.pendingAdapter;
                    // All views are looked up inside listPanel, and the segment listener is
                    // attached before any segment is checked.
                    lists.tabGroup = (SegmentedRadioGroup) lists.activity.listPanel
                            .findViewById(R.id.lists);
                    lists.tabGroup
                            .setOnCheckedChangeListener(lists.tabCheckedListener);
                    lists.firstList = (ProListView) lists.activity.listPanel
                            .findViewById(R.id.my_goods_unused);
                    lists.secondList = (ProListView) lists.activity.listPanel
                            .findViewById(R.id.my_goods_used);
                    lists.thirdList = (ProListView) lists.activity.listPanel
                            .findViewById(R.id.my_goods_outdate);

                    // Each list gets its own pull and click listeners from the holder, but all
                    // three share one scroll listener that pauses and resumes the activity's
                    // dataManager.
                    lists.firstList.setHeaderEnabled(false);
                    lists.firstList.setRefreshListener(lists.firstPullListener);
                    lists.firstList
                            .setOnItemClickListener(lists.firstItemClickListener);
                    lists.firstList
                            .setOnScrollListener(lists.activity.scrollListener);

                    lists.secondList.setHeaderEnabled(false);
                    lists.secondList
                            .setRefreshListener(lists.secondPullListener);
                    lists.secondList
                            .setOnItemClickListener(lists.secondItemClickListener);
                    lists.secondList
                            .setOnScrollListener(lists.activity.scrollListener);

                    lists.thirdList.setHeaderEnabled(false);
                    lists.thirdList.setRefreshListener(lists.thirdPullListener);
                    lists.thirdList
                            .setOnItemClickListener(lists.thirdItemClickListener);
                    lists.thirdList
                            .setOnScrollListener(lists.activity.scrollListener);

                    ((RadioButton) activity.findViewById(R.id.trade))
                            .setChecked(true);
                    // The trade check just made runs OrderListTabListener, which reads the three
                    // lists and loads the first tab, so it must come after the lookups and the
                    // listener setup.
                    lists.viewsBound = true;
                }
                activity.listPanel.setVisibility(View.VISIBLE);
                activity.emptyPanel.setVisibility(View.GONE);
            } else if (checkedId == R.id.tab_1) {
                // initViews runs while the holder's initialized flag is false; the list panel is
                // hidden and the empty panel shown in either case.
                if (!activity.finishedAdapter.initialized) {
                    OrderCenterHelper.initViews(activity.finishedAdapter);
                }
                activity.listPanel.setVisibility(View.GONE);
                activity.emptyPanel
                        .setVisibility(View.VISIBLE);
            }
        }
    }
}
