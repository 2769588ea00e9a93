/*
 * Displays one sportsman archive, held as a WeightedScore, under the title 网球, with five detail
 * ratings plus a weight value. onInit finishes at once when the id extra is 0 or missing.
 * Otherwise it binds the views, shows loading and requests the record through getSportsmanWithId,
 * with loadListener as the callback. bindArchive pushes the archive into the views and reveals
 * contentView last. onActivityResult for request 3110 swaps in the edited archive, sets
 * dataChanged and rebinds. After that, setupActionBar and the back key return the archive with
 * RESULT_OK as the instance extra.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.WeightedScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.ActionBarMenu;

public class ArchiveTennisActivity extends BaseActivity {
	private View contentView;
	private View actionBar3;
	private ImageView avatarView;
	private TextView nameView;
	private TextView infoView;
	private TextView levelView;
	private TextView introView;
	private TextView ageView;
	private TextView recordView;
	private TextView messageButton;
	private TextView followButton;

	private RatingBar ratingOne;
	private RatingBar ratingTwo;
	private RatingBar ratingThree;
	private RatingBar ratingFour;
	private RatingBar ratingFive;
	private RatingBar ratingSix;

	private ImageLoader imageLoader;

	/**
	 * Becomes true only after an edited archive returns. Until then no result is set.
	 */
	private boolean dataChanged = false;
	WeightedScore archive; // cached WeightedScore object
	private Integer archiveId;
	PopupWindow popupWindow;
	private ActionBarMenu menuAction;

	private View.OnClickListener clickListener = new ArchiveTennisClickListener(this);
	private ResponseCallback loadListener = new ArchiveTennisLoadCallback(this, this);

	/**
	 * Needs archive, app.userProfile and the views from onInit to be non-null. It is called again
	 * after each accepted edit.
	 */
	final void bindArchive() {
		// Runs before archive.average is read into ratingOne.
		archive.computeAverage();
		if (!TextUtils.isEmpty(archive.remarks)) {
			imageLoader.displayImage(archive.remarks, avatarView);
		} else {
			imageLoader.displayImage(archive.category, avatarView);
		}
		// Example: grade X with description Y gives X（Y）. An empty grade falls back to title, so
		// title T with description Y gives T（Y）, and a null title is written as the text null.
		if (!TextUtils.isEmpty(archive.grade)) {
			if (!TextUtils.isEmpty(archive.description)) {
				nameView.setText(new StringBuilder(archive.grade).append("（")
						.append(archive.description).append("）").toString());
			} else {
				nameView.setText(archive.grade);
			}
		} else {
			if (!TextUtils.isEmpty(archive.description)) {
				nameView.setText(new StringBuilder(String.valueOf(archive.title)).append("（")
						.append(archive.description).append("）").toString());
			} else {
				nameView.setText(archive.title);
			}
		}
		// Example: no generation label, attempts 168, correct 55 and teacher Z with an empty room
		// give "身高：168CM 体重：55KG ", then a newline and "活动区域：Z 暂无".
		StringBuffer sb = new StringBuffer();
		String generation = DateUtil.generationLabel(archive.date);
		if (!TextUtils.isEmpty(generation)) {
			sb.append(generation).append(" ");
		}
		sb.append("身高：").append(archive.attempts).append("CM ").append("体重：")
				.append(archive.correct).append("KG \n").append("活动区域：");

		if (!TextUtils.isEmpty(archive.teacher)) {
			sb.append(archive.teacher).append(" ");
		}
		if (!TextUtils.isEmpty(archive.room)) {
			sb.append(archive.room);
		} else {
			sb.append("暂无");
		}
		infoView.setText(sb.toString());
		if (!TextUtils.isEmpty(archive.code)) {
			introView.setText(archive.code);
		} else {
			introView.setText("懒人一枚，没有自我介绍");
		}
		// The level is shown only for a positive wrong value, labelled through TextUtil.levelName;
		// otherwise the view is collapsed.
		if (archive.wrong > 0) {
			levelView.setVisibility(View.VISIBLE);
			levelView.setText(TextUtil.levelName(archive.wrong));
		} else {
			levelView.setVisibility(View.GONE);
		}
		// Age and record are written only for a positive bestScore and weight. A zero or negative
		// value leaves whatever text the view already holds.
		if (archive.bestScore > 0) {
			ageView.setText(new StringBuilder(archive.bestScore.toString()).append("年").toString());
		}
		if (archive.weight > 0) {
			recordView.setText(archive.weight.toString());
		}

		// ratingOne shows the average, and the next five bars show reading, writing, speaking,
		// listening and grammar.
		ratingOne.setRating(archive.average);
		ratingTwo.setRating(archive.reading);
		ratingThree.setRating(archive.writing);
		ratingFour.setRating(archive.speaking);
		ratingFive.setRating(archive.listening);
		ratingSix.setRating(archive.grammar);

		// Owner check: total equal to the signed-in profile id hides the bottom bar and clears the
		// right-hand items. Then either the popup menu, for a positive penalty, or a single 编辑
		// action is added.
		if (archive.total.equals(app.userProfile.id)) {
			actionBar3.setVisibility(View.GONE);
			getActionBarView().clearRightItems();
			if (archive.penalty > 0) {
				View view = View.inflate(this, R.layout.popup_show_camera, null);
				Button dismiss = (Button) view.findViewById(R.id.item_popupwindows_cancel);
				Button camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
				// A wrap-content, focusable popup with a transparent background.
				popupWindow = new PopupWindow(view, -2, -2, true);
				popupWindow.setBackgroundDrawable(new ColorDrawable(0));

				menuAction = new ArchiveTennisMenuAction(this);
				getActionBarView().addRightItem(menuAction);

				dismiss.setOnClickListener(new ArchiveTennisMenuDismissListener(this));
				camera.setOnClickListener(new ArchiveTennisMenuEditListener(this));
			} else {
				getActionBarView().addRightItem(new ArchiveTennisEditAction(this, "编辑"));
			}
		} else {
			// Non-owners get the bottom bar, and both its buttons go to clickListener.
			actionBar3.setVisibility(View.VISIBLE);
			messageButton = (TextView) findViewById(R.id.btnChat);
			followButton = (TextView) findViewById(R.id.btnLink);
			messageButton.setOnClickListener(clickListener);
			followButton.setOnClickListener(clickListener);
		}
		contentView.setVisibility(View.VISIBLE);
	}

	@Override
	protected final void onInit() {
		super.onInit();
		Intent intent = getIntent();
		// A missing id reads as 0 and closes the screen before the layout is set.
		archiveId = intent.getIntExtra("id", 0);
		if (archiveId == 0) {
			finish();
			return;
		}
		imageLoader = ImageLoader.getInstance(this);
		setContentView(R.layout.activity_archive_tennis);
		this.getActionBarView().setTitle("网球");
		this.setupActionBar();
		contentView = findViewById(R.id.archive_content);
		actionBar3 = findViewById(R.id.archive_bottom_actionbar);
		avatarView = (ImageView) findViewById(R.id.archive_avatar);
		nameView = (TextView) findViewById(R.id.archive_nickname);
		ratingOne = (RatingBar) findViewById(R.id.archive_rating);
		infoView = (TextView) findViewById(R.id.archive_info_one);
		levelView = (TextView) findViewById(R.id.archive_level);
		introView = (TextView) findViewById(R.id.archive_intro);
		ageView = (TextView) findViewById(R.id.archive_age);
		// The record view uses archive_record_v in this layout.
		recordView = (TextView) findViewById(R.id.archive_record_v);
		ratingTwo = (RatingBar) findViewById(R.id.archive_detail_one);
		ratingThree = (RatingBar) findViewById(R.id.archive_detail_two);
		ratingFour = (RatingBar) findViewById(R.id.archive_tennis_detail_one);
		ratingFive = (RatingBar) findViewById(R.id.archive_tennis_detail_two);
		ratingSix = (RatingBar) findViewById(R.id.archive_tennis_detail_three);

		showLoading(R.string.loading);
		app.services.user.getSportsmanWithId(archiveId, loadListener);
	}

	@Override
	public final void setupActionBar() {
		// Once dataChanged is set, each setup re-records the current archive as the RESULT_OK
		// result.
		if (dataChanged) {
			this.setResult(Activity.RESULT_OK, new Intent().putExtra("instance", archive));
		}
		super.setupActionBar();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK for request 3110 is handled. A null instance extra changes nothing.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			case 3110:
				Bundle bundle = data.getExtras();
				WeightedScore score = (WeightedScore) bundle.getSerializable("instance");
				if (score != null) {
					dataChanged = true;
					archive = score;
					this.setupActionBar();
					bindArchive();
				}
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		// Back after an edit returns the updated archive and consumes the key; otherwise the
		// default handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK && dataChanged) {
			this.setResult(Activity.RESULT_OK, new Intent().putExtra("instance", archive));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
