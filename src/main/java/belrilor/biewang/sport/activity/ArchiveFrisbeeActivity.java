/*
 * Displays one sportsman archive, held as an EightPartScore, in read-only form under the title
 * 极限飞盘. onInit reads the integer id extra and finishes at once when it is 0 or absent. Otherwise
 * it binds the views, shows a loading indicator and asks getSportsmanWithId to deliver the record
 * to loadListener. bindArchive writes the archive field into the views and reveals contentView as
 * its last step. When an edit screen returns under request code 3110, the edited object replaces
 * archive and dataChanged is set. From then on, both setupActionBar and the back key hand the
 * archive back to the caller as the instance extra.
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
import belrilor.biewang.sport.model.EightPartScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.ActionBarMenu;

public class ArchiveFrisbeeActivity extends BaseActivity {
	private View contentView;
	private View actionBar2;
	private ImageView avatarView;
	private TextView nameView;
	private TextView infoView;
	private TextView levelView;
	private TextView introView;
	private TextView messageButton;
	private TextView followButton;
	private RatingBar ratingOne;
	private TextView ageView;
	private TextView recordView;

	private RatingBar ratingTwo;
	private RatingBar ratingThree;
	private RatingBar ratingFour;
	private RatingBar ratingFive;
	private RatingBar ratingSix;
	private RatingBar ratingSeven;
	private RatingBar ratingEight;
	private RatingBar ratingNine;

	private ImageLoader imageLoader;

	/**
	 * Set only after an edited archive comes back. While it is false, neither setupActionBar nor
	 * the back key sets a result.
	 */
	private boolean dataChanged = false;
	EightPartScore archive; // cached EightPartScore object
	private Integer archiveId;
	PopupWindow popupWindow;
	private ActionBarMenu menuAction;

	private View.OnClickListener clickListener = new ArchiveFrisbeeClickListener(this);
	private ResponseCallback loadListener = new ArchiveFrisbeeLoadCallback(this, this);

	/**
	 * Needs archive, app.userProfile and the views from onInit to be non-null. It may run more
	 * than once: onActivityResult calls it again after an edit.
	 */
	final void bindArchive() {
		// Runs before archive.average is read into ratingOne further down.
		archive.computeAverage();
		// The avatar comes from remarks when that is non-empty; otherwise category is loaded into
		// the same view.
		if (!TextUtils.isEmpty(archive.remarks)) {
			imageLoader.displayImage(archive.remarks, avatarView);
		} else {
			imageLoader.displayImage(archive.category, avatarView);
		}
		// The name line is grade, or title when grade is empty, with description added in
		// full-width brackets when present. For example, grade A with description B gives A（B）,
		// and an empty grade with title T gives T（B）.
		if (!TextUtils.isEmpty(archive.grade)) {
			if (!TextUtils.isEmpty(archive.description)) {
				nameView.setText(new StringBuilder(archive.grade).append("（")
						.append(archive.description).append("）").toString());
			} else {
				nameView.setText(archive.grade);
			}
		} else {
			if (!TextUtils.isEmpty(archive.description)) {
				// String.valueOf turns a null title into the text null, because the StringBuilder
				// constructor would throw on null.
				nameView.setText(new StringBuilder(String.valueOf(archive.title)).append("（")
						.append(archive.description).append("）").toString());
			} else {
				nameView.setText(archive.title);
			}
		}
		// Example: generation label G, attempts 175, correct 70, empty teacher and empty room give
		// "G 身高：175CM 体重：70KG " then a newline and "活动区域：暂无". So attempts is shown as height and
		// correct as weight.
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
		// The level label is shown only for a positive wrong value, with its text taken from
		// TextUtil.levelName; otherwise the view is collapsed.
		if (archive.wrong > 0) {
			levelView.setVisibility(View.VISIBLE);
			levelView.setText(TextUtil.levelName(archive.wrong));
		} else {
			levelView.setVisibility(View.GONE);
		}
		ageView.setText(new StringBuilder(archive.bestScore.toString()).append("年").toString());
		recordView.setText(archive.status);

		ratingOne.setRating(archive.average);
		ratingTwo.setRating(archive.vocabulary);
		ratingThree.setRating(archive.reading);
		ratingFour.setRating(archive.writing);
		ratingFive.setRating(archive.speaking);
		ratingSix.setRating(archive.listening);
		ratingSeven.setRating(archive.pronunciation);
		ratingEight.setRating(archive.grammar);
		ratingNine.setRating(archive.fluency);

		// The viewer owns the archive when archive.total equals the signed-in profile id. The
		// right-hand items are cleared first so that a repeated bind does not stack action items.
		// A positive penalty gets a popup menu behind menuAction; otherwise a single 编辑 action is
		// added.
		if (archive.total.equals(app.userProfile.id)) {
			actionBar2.setVisibility(View.GONE);
			getActionBarView().clearRightItems();
			if (archive.penalty > 0) {
				View view = View.inflate(this, R.layout.popup_show_camera, null);
				Button dismiss = (Button) view.findViewById(R.id.item_popupwindows_cancel);
				Button camera = (Button) view.findViewById(R.id.item_popupwindows_camera);
				// -2 is WRAP_CONTENT for both width and height. true makes the popup focusable,
				// and the ColorDrawable of 0 gives it a transparent background.
				popupWindow = new PopupWindow(view, -2, -2, true);
				popupWindow.setBackgroundDrawable(new ColorDrawable(0));

				menuAction = new ArchiveFrisbeeMenuAction(this);
				getActionBarView().addRightItem(menuAction);

				dismiss.setOnClickListener(new ArchiveFrisbeeMenuDismissListener(this));
				camera.setOnClickListener(new ArchiveFrisbeeMenuEditListener(this));
			} else {
				getActionBarView().addRightItem(new ArchiveFrisbeeEditAction(this, "编辑"));
			}
		} else {
			// Other viewers get the bottom bar, with the chat and link buttons both routed to
			// clickListener.
			actionBar2.setVisibility(View.VISIBLE);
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
		// A missing id reads as 0, which closes the screen before any view is built.
		archiveId = intent.getIntExtra("id", 0);
		if (archiveId == 0) {
			finish();
			return;
		}
		imageLoader = ImageLoader.getInstance(this);
		setContentView(R.layout.activity_archive_category);
		this.getActionBarView().setTitle("极限飞盘");
		this.setupActionBar();
		contentView = findViewById(R.id.archive_content);
		actionBar2 = findViewById(R.id.archive_bottom_actionbar);
		avatarView = (ImageView) findViewById(R.id.archive_avatar);
		nameView = (TextView) findViewById(R.id.archive_nickname);
		ratingOne = (RatingBar) findViewById(R.id.archive_rating);
		infoView = (TextView) findViewById(R.id.archive_info_one);
		levelView = (TextView) findViewById(R.id.archive_level);
		introView = (TextView) findViewById(R.id.archive_intro);
		ageView = (TextView) findViewById(R.id.archive_age);
		recordView = (TextView) findViewById(R.id.archive_record);
		ratingOne = (RatingBar) findViewById(R.id.archive_rating);

		ratingTwo = (RatingBar) findViewById(R.id.archive_detail_one);
		ratingThree = (RatingBar) findViewById(R.id.archive_detail_two);
		ratingFour = (RatingBar) findViewById(R.id.archive_detail_three);
		ratingFive = (RatingBar) findViewById(R.id.archive_detail_four);
		ratingSix = (RatingBar) findViewById(R.id.archive_detail_five);
		ratingSeven = (RatingBar) findViewById(R.id.archive_detail_final_one);
		ratingEight = (RatingBar) findViewById(R.id.archive_detail_final_two);
		ratingNine = (RatingBar) findViewById(R.id.archive_detail_final_three);

		showLoading(R.string.loading);
		app.services.user.getSportsmanWithId(archiveId, loadListener);
	}

	@Override
	public final void setupActionBar() {
		// After an edit, every action-bar setup records the current archive as the RESULT_OK
		// result.
		if (dataChanged) {
			this.setResult(Activity.RESULT_OK, new Intent().putExtra("instance", archive));
		}
		super.setupActionBar();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only request 3110 with RESULT_OK is handled. A null instance extra leaves the current
		// archive and dataChanged as they were.
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			case 3110:
				Bundle bundle = data.getExtras();
				EightPartScore score = (EightPartScore) bundle.getSerializable("instance");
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
		// Back with pending changes returns RESULT_OK with the updated archive and consumes the
		// key. Any other key, or back with no change, gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && dataChanged) {
			this.setResult(Activity.RESULT_OK, new Intent().putExtra("instance", archive));
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
