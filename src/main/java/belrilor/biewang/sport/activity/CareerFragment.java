/*
 * Shows a pull-to-refresh list of the user's and friends' sport posts, grouped into sections by
 * formatted day, with a header hint based on today's calorie consumption. refreshRecords clears
 * the adapter and requests posts before id 0, and onActivityResult requests newer posts or a full
 * reload depending on the returning screen. The listener and callback fields each hold a reference
 * to this fragment, and the static helpers take the fragment explicitly to reach its fields. A
 * broadcast receiver is registered in onResume and unregistered in onPause, so it is only active
 * while the fragment is resumed.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import belrilor.biewang.sport.ABBaseActivity;
import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.GroupedSportAdapter;
import belrilor.biewang.sport.adapter.OnRecordSelectedListener;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ItemList;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class CareerFragment extends ABBaseFragment {

	ProListView listView;
	GroupedSportAdapter adapter;
	ImageLoader dataManager;
	TextView cardCountView;
	TextView detailView;
	View headerView;
	View footerView;
	/**
	 * Set to true by markNeedsReload.
	 */
	boolean needsReload = false;
	/**
	 * The same pattern builds the group keys in groupByDate and today's key in
	 * sumTodayConsumption, so changing it changes both grouping and the match on today together.
	 */
	String dateFormat = "yyyy年MM月dd日 E";

	/**
	 * Static, so its value is shared by every instance; showConsumptionHint reads it to choose the
	 * header text.
	 */
	static double todayConsumption = 0;

	private OnRecordSelectedListener adapterCallback = new NewsItemClickListener(
			this);

	AbsListView.OnScrollListener scrollListener = new CareerScrollListener(this);

	private ResponseCallback beforeLoadCallback = new CareerDataCallback(this,
			this);

	private RefreshListener refreshListener = new CareerPullListener(this);

	ResponseCallback flagReloadCallback = new CareerRefreshCallback(this, this);

	private ResponseCallback afterLoadCallback = new CareerNewerCallback(this,
			this);

	ResponseCallback pageLoadCallback = new CareerOlderCallback(this, this);

	private View.OnClickListener clickListener = new CareerClickListener(this);

	// Groups consecutive records that fall on the same formatted day.
	static List groupByDate(CareerFragment fragment, List list) {
		// Only adjacent records are merged: with days A, A, B, A the result is groups A[2], B[1],
		// A[1]. An empty list returns an empty list.
		List groups = new ArrayList<>();
		List current = new ArrayList<>();
		int size = list.size();
		for (int index = 0; index < size; index++) {
			// Each record except the last is compared with its successor, and a day change closes
			// the current group.
			if (index < size - 1) {
				Post post = (Post) list.get(index);
				Post next = (Post) list.get(index + 1);
				String day = DateUtil.formatDate(post.publishedAt, fragment.dateFormat);
				String nextDay = DateUtil.formatDate(next.publishedAt, fragment.dateFormat);
				current.add(post);
				if (!day.equals(nextDay)) {
					groups.add(new ItemList(day, current));
					current = new ArrayList<>();
				}
			} else {
				// The last record always closes the final group, whatever its day.
				Post post = (Post) list.get(index);
				String day = DateUtil.formatDate(post.publishedAt, fragment.dateFormat);
				current.add(post);
				groups.add(new ItemList(day, current));
			}
		}
		return groups;
	}

	// Sums the current user's calories over today's groups.
	static double sumTodayConsumption(CareerFragment fragment, List list) {
		double total = 0.0;
		for (ItemList group : (List<ItemList>) list) {
			// A group counts only if its name equals today's date formatted with the same pattern,
			// so the name must be the exact formatted string.
			if (DateUtil.formatDate(new Date(), fragment.dateFormat).equals(group.name)) {
				for (Post post : (List<Post>) group.items) {
					// Unboxing means userProfile.id must be non-null here. Only the current user's
					// posts count toward the total.
					if (post.userId == fragment.app.userProfile.id.intValue()) {
						total += post.price;
					}
				}
			}
		}
		return total;
	}

	static void markNeedsReload(CareerFragment fragment) {
		fragment.needsReload = true;
	}

	// Shows a hint in the header that depends on today's consumption.
	static void showConsumptionHint(CareerFragment fragment) {
		((TextView) fragment.headerView.findViewById(R.id.textView1))
				.setText(todayConsumption > 2000.0
				? "\u6025\u4e8e\u6c42\u6210\u53ef\u4e0d\u597d\uff0c\u60a8\u4eca\u5929\u5df2\u6d88\u8017\u5361\u8def\u91cc"
				+ TextUtil.round1(todayConsumption)
				+ "\u5927\u5361\uff0c\u8fd0\u52a8\u91cf\u8d85\u6807\u5566\uff0c\u660e\u5929\u518d\u8fd0\u52a8\u5427\uff01"
				: todayConsumption > 200.0
				? "\u4eca\u5929\u5df2\u6d88\u8017\u5361\u8def\u91cc" + TextUtil.round1(todayConsumption)
				+ "\u5927\u5361\uff0c\u8fd0\u52a8\u91cf\u8fbe\u6807\u5566\uff01\u8981\u7ee7\u7eed\u4fdd\u6301\u54e6\uff01"
				: todayConsumption > 0.0
				? "\u8fd0\u52a8\u91cf\u6709\u70b9\u4f4e\u54e6\uff0c\u76ee\u524d\u5171\u6d88\u8017\u5361\u8def\u91cc"
				+ TextUtil.round1(todayConsumption)
				+ "\u5927\u5361\uff0c\u8fd8\u53ef\u4ee5\u52a0\u5927\u4e00\u70b9\uff01\u52a0\u6cb9\uff0c\u52a0\u6cb9\uff0c\u52a0\u6cb9~"
				: "\u4eca\u5929\u8fd8\u6ca1\u6709\u8fd0\u52a8\u5427\uff1f\u522b\u60f3\u5077\u61d2\uff0c\u575a\u6301\u6bcf\u5929\u81f3\u5c11\u8fd0\u52a830\u5206\u949f\uff0c\u8ba9\u8eab\u4f53\u5145\u6ee1\u80fd\u91cf\uff01");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 3096:
				// Uses the id of the first post in the adapter's first group as the anchor for
				// loading with Direction.After, so the adapter must hold at least one group with
				// one post.
				ItemList first = (ItemList) adapter.getFirstItem();
				List<Post> posts = first.items;
				app.services.news.getFriendNews(((Post) posts.get(0)).id, Direction.After,
						afterLoadCallback);
				break;
			case 3097:
				// A full reload from id 0 happens only when the returning intent carries a true
				// "flag" extra.
				if (data.getBooleanExtra("flag", false)) {
					app.services.news.getFriendNews(0, Direction.Before, flagReloadCallback);
				}
				break;
			}
		} else if (resultCode == 3841) {
			if (requestCode == 3104) {
				Post post = (Post) data.getExtras().get("instance");
				adapter.replaceRecord(post);
				adapter.notifyDataSetChanged();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_career, container, false);

		dataManager = ImageLoader.getInstance(getActivity());

		listView = (ProListView) view.findViewById(R.id.careerList);
		adapter = new GroupedSportAdapter(getActivity(), dataManager,
				app.userProfile, adapterCallback);
		listView.setRefreshListener(this.refreshListener);
		// The footer is disabled, so only the pull-to-refresh header is active at first.
		listView.setFooterEnabled(false);
		listView.setOnScrollListener(this.scrollListener);
		headerView = View.inflate(this.getActivity(), R.layout.careerlist_header,
				null);
		listView.addHeaderView(headerView);
		cardCountView = (TextView) view.findViewById(R.id.cardCount);
		detailView = (TextView) view.findViewById(R.id.viewCareerCardDetail);
		footerView = view.findViewById(R.id.createNewPostCardFooter);

		// One click listener serves all four views.
		headerView.setOnClickListener(this.clickListener);
		cardCountView.setOnClickListener(this.clickListener);
		detailView.setOnClickListener(this.clickListener);
		footerView.setOnClickListener(this.clickListener);
		return view;
	}
	
	public final void refreshRecords() {
		((ABBaseActivity) getActivity()).showLoading();
		adapter.clear();
		// Id 0 with Direction.Before requests from the start. beforeLoadCallback handles the
		// response and fills the cleared adapter.
		app.services.news.getFriendNews(0, Direction.Before, this.beforeLoadCallback);
	}
	
	private BroadcastReceiver refreshReceiver;

	@Override
	public void onPause() {
		super.onPause();
		// Unregistering a receiver that was never registered throws IllegalArgumentException, so
		// this depends on onResume having run first.
		getActivity().unregisterReceiver(refreshReceiver);
	}

	@Override
	public void onResume() {
		super.onResume();
		IntentFilter filter = new IntentFilter();
		filter.addAction("belrilor.biewang.sport.viewpager_broadcast");
		// A new receiver is created on every resume, replacing the one unregistered in onPause.
		refreshReceiver = new CareerRefreshReceiver(this);
		getActivity().registerReceiver(refreshReceiver, filter);
	}

}
