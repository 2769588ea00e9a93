/*
 * Edits an EightPartScore archive for 极限飞盘. The archive is either passed in as the instance extra
 * or, when that extra is absent, created fresh, which also sets isNewArchive. onInit builds the
 * layout, adds a 保存 action to the action bar, attaches rowClickListener to the eight detail rating
 * rows and actionClickListener to the avatar row and nine field rows, then copies the archive's
 * current values into the views. Any empty or non-positive value leaves the layout's own text in
 * place. Every listener and callback field is built with this activity, so it can reach the
 * package-visible fields such as archive, adapter, wheel and pendingText. A photo returned under
 * request code 3089 is uploaded straight away through setSportsmanFace.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SingleChoiceAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.EightPartScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;

import kankan.wheel.widget.WheelView;

public class ArchiveFrisbeeEditActivity extends BaseActivity {
	private ImageLoader imageLoader;
	/**
	 * Holds the bitmap from the last 3089 result; the same object is passed to setSportsmanFace.
	 */
	Bitmap photo;

	ImageView avatarView;
	TextView rankView;
	TextView ageView;
	TextView nicknameView;
	TextView introView;
	TextView cityView;
	TextView birthdayView;
	TextView heightView;
	TextView weightView;
	TextView areaView;
	View rowOne;
	View rowTwo;
	View rowThree;
	View rowFour;
	View avatarRow;

	RatingBar ratingEditOne;
	RatingBar ratingEditTwo;
	RatingBar ratingEditThree;
	RatingBar ratingEditFour;
	RatingBar ratingEditFive;
	RatingBar ratingEditSix;
	RatingBar ratingEditSeven;
	RatingBar ratingEditEight;
	RatingBar ratingEditNine;

	View rowFive;
	View rowSix;
	View rowSeven;
	View rowEight;
	View rowNine;

	View ratingRowOne;
	View ratingRowTwo;
	View ratingRowThree;
	View ratingRowFour;
	View ratingRowFive;
	View ratingRowSix;
	View ratingRowSeven;
	View ratingRowEight;
	int selectedValue;

	EightPartScore archive;
	EditText nameEdit;
	EditText introEdit;
	SingleChoiceAdapter adapter;
	/**
	 * True only when onInit had to create the archive because no instance extra arrived.
	 */
	boolean isNewArchive = false;

	/**
	 * The two response callbacks take this activity twice, once for each constructor argument; the
	 * other handlers take it once.
	 */
	ActivityApiCallback callback = new ArchiveFrisbeeEditSaveCallback(this, this);
	private ResponseCallback photoListener = new ArchiveFrisbeeEditImageCallback(this, this);
	private View.OnClickListener rowClickListener = new ArchiveFrisbeeEditPositionListener(this);
	private View.OnClickListener actionClickListener = new ArchiveFrisbeeEditActionClickListener(this);
	DialogInterface.OnClickListener dialogListenerOne = new ArchiveFrisbeeEditDialogListenerOne(
			this);
	DialogInterface.OnClickListener dialogListenerTwo = new ArchiveFrisbeeEditDialogListenerTwo(
			this);

	DialogInterface.OnClickListener dialogListenerFour = new ArchiveFrisbeeEditDialogListenerFour(
			this);
	DialogInterface.OnClickListener dialogListenerFive = new ArchiveFrisbeeEditDialogListenerFive(
			this);
	DialogInterface.OnClickListener dialogListenerSix = new ArchiveFrisbeeEditNameListener(this);
	DialogInterface.OnClickListener dialogListenerSeven = new ArchiveFrisbeeEditIntroListener(this);
	DatePickerDialog.OnDateSetListener dateSetListener = new ArchiveFrisbeeEditDateListener(this);
	DialogInterface.OnClickListener dialogListenerEight = new ArchiveFrisbeeEditRatingListener(this);
	DialogInterface.OnClickListener dialogListenerNine = new ArchiveFrisbeeEditLevelListener(this);

	WheelView wheel;
	DialogInterface.OnClickListener dialogListenerThree = new ArchiveFrisbeeEditDialogListenerThree(
			this);
	ListWheelAdapter wheelAdapter;
	String pendingText;

	// Fills the wheel with the given items and selects the given index.
	static void setWheelItems(ArchiveFrisbeeEditActivity activity, WheelView wheelView, List list, int index) {
		activity.wheelAdapter = new ListWheelAdapter(activity, activity, list);
		wheelView.setViewAdapter(activity.wheelAdapter);
		wheelView.setCurrentItem(index);
	}

	// True when every detail rating has been given.
	static boolean isAllRated(ArchiveFrisbeeEditActivity activity) {
		return activity.archive.vocabulary > 0 && activity.archive.reading > 0
				&& activity.archive.writing > 0 && activity.archive.speaking > 0
				&& activity.archive.listening > 0 && activity.archive.pronunciation > 0
				&& activity.archive.grammar > 0 && activity.archive.fluency > 0;
	}

	@Override
	protected final void onInit() {
		super.onInit();
		Intent intent = getIntent();
		// An absent instance extra yields null, which switches to a new archive labelled 极限飞盘.
		archive = (EightPartScore) intent.getSerializableExtra("instance");
		if (archive == null) {
			archive = new EightPartScore("极限飞盘");
			isNewArchive = true;
		}
		imageLoader = ImageLoader.getInstance(this);
		adapter = new SingleChoiceAdapter(ArchiveFrisbeeEditActivity.this);

		setContentView(R.layout.activity_archive_category_edit);
		this.getActionBarView().setTitle("极限飞盘");
		this.setupActionBar();
		// Save is added after setupActionBar, so it sits on the right of the bar that setup
		// prepared.
		this.getActionBarView().addRightItem(new ArchiveFrisbeeEditSubmitAction(this, "保存"));
		avatarView = (ImageView) findViewById(R.id.archive_avatar);
		rankView = (TextView) findViewById(R.id.archive_level);
		ageView = (TextView) findViewById(R.id.archive_age);
		// nicknameView is bound to archive_record and shows status. cityView is bound to
		// archive_nickname and shows grade.
		nicknameView = (TextView) findViewById(R.id.archive_record);
		introView = (TextView) findViewById(R.id.archive_intro);
		cityView = (TextView) findViewById(R.id.archive_nickname);
		birthdayView = (TextView) findViewById(R.id.archive_pick_birthday);
		heightView = (TextView) findViewById(R.id.archive_pick_height);
		weightView = (TextView) findViewById(R.id.archive_pick_weight);
		areaView = (TextView) findViewById(R.id.archive_pick_area);
		avatarRow = findViewById(R.id.archive_avatar_row);

		ratingRowOne = findViewById(R.id.archive_detail_row_one);
		ratingRowTwo = findViewById(R.id.archive_detail_row_two);
		ratingRowThree = findViewById(R.id.archive_detail_row_three);
		ratingRowFour = findViewById(R.id.archive_detail_row_four);
		ratingRowFive = findViewById(R.id.archive_detail_row_five);
		ratingRowSix = findViewById(R.id.archive_detail_row_six);
		ratingRowSeven = findViewById(R.id.archive_detail_row_seven);
		ratingRowEight = findViewById(R.id.archive_detail_row_eight);

		rowFive = findViewById(R.id.archive_pick_rank);
		rowSix = findViewById(R.id.archive_pick_info);
		rowSeven = findViewById(R.id.archive_pick_area_row);
		rowEight = findViewById(R.id.archive_pick_height_row);
		rowNine = findViewById(R.id.archive_pick_weight_row);
		rowOne = findViewById(R.id.archive_pick_birthday_row);
		rowTwo = findViewById(R.id.archive_pick_height_row_title);
		rowThree = findViewById(R.id.archive_pick_weight_row_title);
		rowFour = findViewById(R.id.archive_pick_area_input);

		ratingEditOne = (RatingBar) findViewById(R.id.archive_detail_one);
		ratingEditTwo = (RatingBar) findViewById(R.id.archive_detail_two);
		ratingEditThree = (RatingBar) findViewById(R.id.archive_detail_three);
		ratingEditFour = (RatingBar) findViewById(R.id.archive_detail_four);
		ratingEditFive = (RatingBar) findViewById(R.id.archive_detail_five);
		ratingEditSix = (RatingBar) findViewById(R.id.archive_detail_final_one);
		ratingEditSeven = (RatingBar) findViewById(R.id.archive_detail_final_two);
		ratingEditEight = (RatingBar) findViewById(R.id.archive_detail_final_three);

		// All eight detail rows share rowClickListener, which receives the clicked row as its view
		// argument.
		ratingRowOne.setOnClickListener(rowClickListener);
		ratingRowTwo.setOnClickListener(rowClickListener);
		ratingRowThree.setOnClickListener(rowClickListener);
		ratingRowFour.setOnClickListener(rowClickListener);
		ratingRowFive.setOnClickListener(rowClickListener);
		ratingRowSix.setOnClickListener(rowClickListener);
		ratingRowSeven.setOnClickListener(rowClickListener);
		ratingRowEight.setOnClickListener(rowClickListener);

		// The avatar row and rows one to nine share actionClickListener in the same way.
		avatarRow.setOnClickListener(actionClickListener);
		rowFive.setOnClickListener(actionClickListener);
		rowSix.setOnClickListener(actionClickListener);
		rowSeven.setOnClickListener(actionClickListener);
		rowEight.setOnClickListener(actionClickListener);
		rowNine.setOnClickListener(actionClickListener);
		rowOne.setOnClickListener(actionClickListener);
		rowTwo.setOnClickListener(actionClickListener);
		rowThree.setOnClickListener(actionClickListener);
		rowFour.setOnClickListener(actionClickListener);

		// The area input row is shown only when the app has a selected city.
		if (TextUtils.isEmpty(app.getSelectedCity())) {
			rowFour.setVisibility(View.GONE);
		} else {
			rowFour.setVisibility(View.VISIBLE);
		}
		if (!TextUtils.isEmpty(archive.remarks)) {
			imageLoader.displayImage(archive.remarks, avatarView);
		}
		// rankView always gets a label, even when wrong is 0; the viewer screens hide the level in
		// that case.
		rankView.setText(TextUtil.levelName(archive.wrong));
		// bestScore, attempts and correct are shown only when positive, followed by 年, CM and KG
		// respectively. For example, attempts 180 shows 180CM.
		if (archive.bestScore > 0) {
			ageView.setText(new StringBuilder().append(archive.bestScore.toString()).append("年")
					.toString());
		}
		if (!TextUtils.isEmpty(archive.status)) {
			nicknameView.setText(archive.status);
		}
		if (!TextUtils.isEmpty(archive.code)) {
			introView.setText(archive.code);
		}
		if (!TextUtils.isEmpty(archive.grade)) {
			cityView.setText(archive.grade);
		}
		// A null date leaves the birthday row at its layout text.
		if (archive.date != null) {
			birthdayView.setText(DateUtil.formatDate(archive.date, "yyyy年MM月dd日"));
		}
		if (archive.attempts > 0) {
			heightView.setText(new StringBuilder().append(archive.attempts.toString()).append("CM")
					.toString());
		}
		if (archive.correct > 0) {
			weightView.setText(new StringBuilder().append(archive.correct.toString())
					.append("KG").toString());
		}
		// The area text is teacher and room joined by one space, with an empty part becoming an
		// empty string. Teacher A alone gives "A " with a trailing space, and room R alone gives "
		// R".
		if (!TextUtils.isEmpty(archive.teacher) || !TextUtils.isEmpty(archive.room)) {
			areaView.setText(new StringBuilder(TextUtils.isEmpty(archive.teacher) ? "" : archive.teacher).append(" ")
					.append(TextUtils.isEmpty(archive.room) ? "" : archive.room).toString());
		}

		// The eight edit bars take vocabulary, reading, writing, speaking, listening,
		// pronunciation, grammar and fluency, in the same order that isAllRated checks them.
		ratingEditOne.setRating(archive.vocabulary);
		ratingEditTwo.setRating(archive.reading);
		ratingEditThree.setRating(archive.writing);
		ratingEditFour.setRating(archive.speaking);
		ratingEditFive.setRating(archive.listening);
		ratingEditSix.setRating(archive.pronunciation);
		ratingEditSeven.setRating(archive.grammar);
		ratingEditEight.setRating(archive.fluency);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK for request 3089 is handled, and a result without extras is ignored.
		// Otherwise the data extra is taken as the Bitmap and uploaded under a processing
		// indicator, with the reply going to photoListener.
		if (resultCode == Activity.RESULT_OK && requestCode == 3089) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				photo = (Bitmap) extras.getParcelable("data");
				showLoading(R.string.processing);
				app.services.user.setSportsmanFace(photo, photoListener);
			}
		}
	}
}
