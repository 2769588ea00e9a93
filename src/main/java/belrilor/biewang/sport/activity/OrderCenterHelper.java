/*
 * Keeps the state of the order screen, which shows an unpaid and a paid order list under two tabs.
 * The constructor builds the listeners and callbacks once, each holding this helper, so they share
 * its adapters, lists, page counters and loaded flags. initViews wires them to the views and
 * checks the unpaid tab, which makes OrderTabCheckedListener create the adapter and request page
 * 1. Callbacks append a page and advance the counter on a full page; load-more listeners request
 * the counter's current page.
 */
package belrilor.biewang.sport.activity;

import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.OrderAdapter;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;
import belrilor.biewang.sport.widget.SegmentedRadioGroup;

final class OrderCenterHelper {
	final OrderCenterActivity activity;
	OrderCenterHelper(OrderCenterActivity activity) {
		this.activity = activity;
		this.initialized = false;
		this.unpayLoaded = false;
		this.paidLoaded = false;
		this.unpayPage = 1;
		this.paidPage = 1;
		
		tabListener = new OrderTabCheckedListener(this);
		unpayCallback = new OrderUnpayCallback(this, activity);
		unpayLoadListener = new OrderUnpayLoadListener(this);
		unpayItemListener = new OrderUnpayItemClickListener(this);
		unpayLongClickListener = new OrderCancelLongClickListener(this);
		paidCallback = new OrderPaidCallback(this, activity);
		paidLoadListener = new OrderPaidLoadListener(this);
	}
	/**
	 * The loaded flags are set by the callbacks after a reply and stop later tab switches from
	 * making a new adapter and reloading.
	 */
	boolean initialized, unpayLoaded, paidLoaded;
	RadioGroup.OnCheckedChangeListener tabListener;
	OrderAdapter unpayAdapter, paidAdapter;
	ProListView unpayList, paidList;
	int unpayPage, paidPage;
	ResponseCallback unpayCallback, paidCallback;
	RefreshListener unpayLoadListener, paidLoadListener;
	AdapterView.OnItemClickListener unpayItemListener;
	AdapterView.OnItemLongClickListener unpayLongClickListener;
	SegmentedRadioGroup tabGroup;

	/**
	 * Must run after the constructor: the tab listener compares against tabGroup and toggles both
	 * lists, so all of them are looked up before the unpaid tab is checked.
	 */
	static void initViews(OrderCenterHelper holder) {
		holder.tabGroup = (SegmentedRadioGroup) holder.activity.emptyPanel.findViewById(R.id.order_segmented_control);
		holder.tabGroup.setOnCheckedChangeListener(holder.tabListener);
		holder.unpayList = (ProListView) holder.activity.emptyPanel.findViewById(R.id.my_order_unpay);
		holder.paidList = (ProListView) holder.activity.emptyPanel.findViewById(R.id.my_order_payed);
		holder.unpayList.setHeaderEnabled(false);
		holder.unpayList.setRefreshListener(holder.unpayLoadListener);
		holder.unpayList.setOnItemClickListener(holder.unpayItemListener);
		holder.unpayList.setOnItemLongClickListener(holder.unpayLongClickListener);
		holder.paidList.setHeaderEnabled(false);
		holder.paidList.setRefreshListener(holder.paidLoadListener);
		holder.initialized = true;
		// checking the first tab triggers loading of the unpaid orders
		((RadioButton) holder.activity.findViewById(R.id.tab_unpay_order)).setChecked(true);
	}

	/**
	 * Clearing first matters because OrderUnpayCallback only appends; without it a reload after a
	 * cancellation would show the old rows and then page 1 again.
	 */
	static void reloadUnpayOrders(OrderCenterHelper holder) {
		holder.unpayAdapter.clear();
		holder.unpayPage = 1;
		holder.activity.showLoading(R.string.loading);
		holder.activity.app.services.shop.getUnpaidOrder(holder.unpayPage, holder.unpayCallback);
	}

	static void reloadPaidOrders(OrderCenterHelper holder) {
		holder.paidPage = 1;
		holder.activity.showLoading(R.string.loading);
		holder.activity.app.services.shop.getPaidOrder(holder.paidPage, holder.paidCallback);
	}

	static void markUnpayLoaded(OrderCenterHelper holder) {
		holder.unpayLoaded = true;
	}

	static void markPaidLoaded(OrderCenterHelper holder) {
		holder.paidLoaded = true;
	}
}
