/*
 * Holds the state shared by the three ticket lists of the order panel. The constructor creates the
 * tab, pull, load and click listeners, each holding this instance, so they read and write the same
 * views, adapters, flags and page counters. Views stay null until OrderCenterTabListener binds
 * them, and adapters stay null until OrderListTabListener first selects their tab.
 */
package belrilor.biewang.sport.activity;

import android.widget.AdapterView;
import android.widget.RadioGroup;

import belrilor.biewang.sport.adapter.VoucherAdapter;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;
import belrilor.biewang.sport.widget.SegmentedRadioGroup;

final class OrderListsHolder {
    final OrderCenterActivity activity;
    SegmentedRadioGroup tabGroup;
    ProListView firstList, secondList, thirdList;
    VoucherAdapter firstAdapter, secondAdapter, thirdAdapter;
    /**
     * firstLoaded and secondLoaded are set by their data callbacks once any data reply arrives,
     * which stops OrderListTabListener from sending another first request.
     */
    boolean viewsBound, firstLoaded, secondLoaded, thirdLoaded;
    /**
     * The next page to request for each tab; all start at 1, and the first two data callbacks
     * advance theirs after a full page of 20.
     */
    int firstPage, secondPage, thirdPage;

    RadioGroup.OnCheckedChangeListener tabCheckedListener;
    RefreshListener firstPullListener;
    ResponseCallback firstLoader;
    AdapterView.OnItemClickListener firstItemClickListener;
    RefreshListener secondPullListener;
    ResponseCallback secondLoader;
    AdapterView.OnItemClickListener secondItemClickListener;
    RefreshListener thirdPullListener;
    ResponseCallback thirdLoader;
    AdapterView.OnItemClickListener thirdItemClickListener;

    OrderListsHolder(OrderCenterActivity activity) {
        this.activity = activity;

        viewsBound = false;
        firstLoaded = false;
        secondLoaded = false;
        thirdLoaded = false;

        firstPage = 1;
        secondPage = 1;
        thirdPage = 1;

        tabCheckedListener = new OrderListTabListener(this);

        firstPullListener = new FirstTabPullListener(this);

        firstLoader = new FirstTabDataCallback(this, activity);

        firstItemClickListener = new FirstTicketClickListener(this);

        secondPullListener = new SecondTabPullListener(this);

        secondLoader = new SecondTabDataCallback(this, activity);

        secondItemClickListener = new TicketItemClickListener(this);

        thirdPullListener = new TicketLoadListener(this);

        thirdLoader = new TicketListCallback(this, activity);

        thirdItemClickListener = new ThirdTicketClickListener(this);
    }
}
