/*
 * Shows one activity's details from a serialized UserInfo passed as the "instance" extra, with
 * tabs for info, comments and members. onInit must bind every view before refreshDetail runs,
 * because refreshDetail writes into them. The listener and callback fields are built at
 * construction with this activity and only touch its views and adapters later. refreshDetail
 * redraws everything from activityData. onActivityResult either patches activityData and reloads
 * the member adapter, or refetches the whole activity.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.PhotoAdapter;
import belrilor.biewang.sport.adapter.ImageListAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class WeekendDetailActivity extends BaseActivity {

	/**
	 * refreshDetail uses these fields as follows: province picks the layout, city is the title,
	 * balance is the price and remark is the cover URL. email is the location, phone is the
	 * address text, rank is the comment count, and goal and status are the two member counts.
	 */
	UserInfo activityData;

	ImageLoader imageLoader;
	PhotoAdapter commentAdapter;

	private ImageView coverImage;
	private TextView subtitleText;
	Button leftButton;
	Button rightButton;

	private TextView priceText;
	private TextView titleText;
	private TextView locationText;
	private TextView timeText;
	private ViewGroup timeContainer;
	private TextView addressText;
	private TextView sourceText;
	private ViewGroup clubContainer;
	private ViewGroup netContainer;

	RadioButton infoTab;
	RadioButton commentTab;
	RadioButton memberTab;
	ViewGroup listContainer;
	ProListView memberList;
	ListView commentList;
	ImageListAdapter memberAdapter;

	boolean needsReload = false;
	
	boolean memberChanged = false;

	/**
	 * This single scroll listener instance is shared by memberList and commentList.
	 */
	AbsListView.OnScrollListener scrollListener = new DetailScrollListener(this);

	// action listeners
	private View.OnClickListener clickListener = new DetailClickListener(this);

	private AdapterView.OnItemClickListener itemClickListener = new UserItemClickListener(this);

	/**
	 * Receives the pages requested by loadMembers.
	 */
	private ResponseCallback loadCallback = new DetailCommentsCallback(this, this);

	private RefreshListener listListener = new DetailPagingListener(this);

	ResponseCallback commentCallback = new DetailMoreCallback(this, this);

	ResponseCallback memberCallback = new DetailPagingCallback(this, this);

	/**
	 * Receives the refetched activity after a 3106 result.
	 */
	private ResponseCallback payCallback = new DetailLoadCallback(this, this);

	/**
	 * Redraws the header from activityData and can be called again after activityData changes, as
	 * onActivityResult does. The province value selects the block. club shows the club container
	 * with price, cover, subtitle, location and time. net shows the net container, hides the
	 * member tab and shows a fixed source notice. Any other value leaves both containers as they
	 * were. The tab labels, address and title are set in every case.
	 */
	final void refreshDetail() {
		if ("club".equals(activityData.province)) {
			clubContainer.setVisibility(View.VISIBLE);
			netContainer.setVisibility(View.GONE);

			// Any positive balance is shown with a yuan sign, so 50 gives "￥50"; a zero or
			// negative balance shows the fixed free label.
			if (activityData.balance > 0) {
				priceText.setText("￥" + activityData.balance);
			} else {
				priceText.setText("免费");
			}

			if (!TextUtils.isEmpty(activityData.remark)) {
				imageLoader.displayImage(activityData.remark, coverImage);
			} else {
				coverImage.setImageResource(R.drawable.default_activity);
			}

			// Subtitle and location are written only when non-empty, so an empty value keeps
			// whatever text the view already had.
			if (!TextUtils.isEmpty(activityData.country)) {
				subtitleText.setText(activityData.country);
			}

			timeContainer.setVisibility(View.VISIBLE);
			timeText.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(activityData.email)) {
				locationText.setText(activityData.email);
			}

			timeText.setText("时间：" + DateUtil.formatDate(activityData.updatedAt, "yyyy年MM月dd日 E kk:mm"));
		} else if ("net".equals(activityData.province)) {
			clubContainer.setVisibility(View.GONE);
			netContainer.setVisibility(View.VISIBLE);
			// INVISIBLE keeps the member tab's space in the row, unlike GONE.
			memberTab.setVisibility(View.INVISIBLE);

			sourceText.setText("本信息来自网络");
		} else if ("personal".equals(activityData.province)) {

		}

		// For example, rank 12 gives "12 评论", and goal 5 with status 20 gives "人数(5/20)".
		commentTab.setText(String.format("%d 评论", activityData.rank));
		memberTab.setText(String.format("人数(%d/%d)", activityData.goal, activityData.status));

		addressText.setText(activityData.phone);
		titleText.setText(activityData.city);
	}

	/**
	 * Requests a page through listComments, keyed by memberAdapter's last id and paging with
	 * Direction.Before. Results arrive in loadCallback. onActivityResult clears the adapter before
	 * calling this.
	 */
	final void loadMembers() {
		showLoading(R.string.message_loading);
		app.services.activity.listComments(activityData.id, memberAdapter.getLastId(), Direction.Before, loadCallback);
	}

	/**
	 * Unlike loadMembers, this fetches through listMembers and hands the reply to a new
	 * DetailResultCallback on each call.
	 */
	static void reloadMembers(WeekendDetailActivity activity) {
		activity.showLoading(R.string.message_loading);
		activity.app.services.activity.listMembers(activity.activityData.id, new DetailResultCallback(activity, activity));
	}

	static void markMemberChanged(WeekendDetailActivity activity) {
		activity.memberChanged = true;
	}

	static void markNeedsReload(WeekendDetailActivity activity) {
		activity.needsReload = true;
	}

	@Override
	protected final void onInit() {
		super.onInit();
		Bundle data = getIntent().getExtras();
		activityData = (UserInfo) data.getSerializable("instance");
		// A missing instance finishes the activity and returns before setContentView, so
		// refreshDetail never runs with null data.
		if (activityData == null) {
			finish();
			return;
		}

		setContentView(R.layout.detail_main);
		setupActionBar();
		getActionBarView().setTitle("活动详情");
		// Three right-side actions are added in this order: members, invite and edit, each paired
		// with its target activity class.
		getActionBarView().addRightItem(new WeekendDetailAction(this, getString(R.string.detail_members), ActivityMemberActivity.class));
		getActionBarView().addRightItem(new WeekendDetailAction(this, getString(R.string.detail_invite), ActivityInvitationActivity.class));
		getActionBarView().addRightItem(new WeekendDetailAction(this, getString(R.string.detail_edit), ActivityPublishActivity.class));

		imageLoader = ImageLoader.getInstance(this);

		leftButton = (Button) findViewById(R.id.btn_left);
		rightButton = (Button) findViewById(R.id.btn_right);
		leftButton.setOnClickListener(clickListener);
		rightButton.setOnClickListener(clickListener);

		coverImage = (ImageView) findViewById(R.id.image);
		subtitleText = (TextView) findViewById(R.id.text_subtitle);
		priceText = (TextView) findViewById(R.id.text_price);
		clubContainer = (ViewGroup) findViewById(R.id.push_club);
		netContainer = (ViewGroup) findViewById(R.id.push_net);
		sourceText = (TextView) findViewById(R.id.text_source);

		memberTab = (RadioButton) findViewById(R.id.radio_activity_member);
		// The ids cross the names: commentTab is bound to radio_activity_info, and infoTab to
		// radio_activity_location.
		commentTab = (RadioButton) findViewById(R.id.radio_activity_info);
		infoTab = (RadioButton) findViewById(R.id.radio_activity_location);
		memberTab.setOnClickListener(clickListener);
		commentTab.setOnClickListener(clickListener);
		infoTab.setOnClickListener(clickListener);

		listContainer = (ViewGroup) findViewById(R.id.push_content_list);
		memberList = (ProListView) findViewById(R.id.list_activity_member);
		// The member list's paging footer starts off, and nothing in this class turns it back on.
		memberList.setFooterEnabled(false);
		commentList = (ListView) findViewById(R.id.list_activity_comment);

		titleText = (TextView) findViewById(R.id.text_detail_title);
		timeContainer = (ViewGroup) findViewById(R.id.push_pickup);
		locationText = (TextView) findViewById(R.id.text_location);
		timeText = (TextView) findViewById(R.id.text_activity_time);
		addressText = (TextView) findViewById(R.id.text_activity_phone);

		memberAdapter = new ImageListAdapter(this, imageLoader);
		memberList.setOnScrollListener(scrollListener);
		memberList.setAdapter(memberAdapter);
		memberList.setRefreshListener(listListener);

		commentAdapter = new PhotoAdapter(this, imageLoader);
		commentList.setAdapter(commentAdapter);
		commentList.setOnItemClickListener(itemClickListener);
		commentList.setOnScrollListener(scrollListener);

		// Runs last, after every view it writes to has been bound.
		refreshDetail();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than RESULT_OK, including a cancel, leaves the screen unchanged.
		if (resultCode == Activity.RESULT_OK) {
			// A 3076 result carries a new comment count in the "count" extra. It updates rank and
			// redraws the tab label, then empties memberAdapter so that loadMembers keys its
			// request from an empty adapter instead of the last loaded id.
			if (requestCode == 3076) {
				int count = data.getExtras().getInt("count");
				activityData.rank = count;
				refreshDetail();
				memberAdapter.clear();
				loadMembers();
			} else if (requestCode == 3106) {
				// A 3106 result shows the loading indicator and refetches the whole activity by
				// id, with payCallback taking the reply.
				showLoading(R.string.message_loading);
				app.services.activity.getActivity(activityData.id, payCallback);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
