/*
 * Shows and edits one tennis record, a WeightedScore, on a form screen. onInit takes the record
 * from the intent extra "instance", or creates a new one and sets editMode when there is none. It
 * then binds the layout views, hands the rows to two shared click listeners, and fills texts and
 * rating bars from the record's fields. Every listener and callback field is built with this
 * activity and works on its package-visible fields. A photo returned under request code 3089 is
 * stored in photoBitmap and sent to the user service, with photoCallback taking the reply.
 */
package belrilor.biewang.sport.activity;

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
import belrilor.biewang.sport.model.WeightedScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;

import kankan.wheel.widget.WheelView;

public class ArchiveTennisEditActivity extends BaseActivity {

	/**
	 * Stays false when a record arrives in the intent. onInit sets it true only when it has to
	 * create a new record.
	 */
	boolean editMode = false;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result is handled. A cancelled result leaves photoBitmap and the view
		// unchanged.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 3089:
				// The image is read from the "data" extra. When the result intent has no extras,
				// nothing is uploaded and no loading indicator appears.
				Bundle extras = data.getExtras();
				if (extras != null) {
					photoBitmap = (Bitmap) extras.getParcelable("data");
					// The loading indicator is shown before the upload call. photoCallback
					// receives the service's response.
					showLoading(R.string.processing);
					app.services.user.setSportsmanFace(photoBitmap, photoCallback);
				}
				break;

			default:
				break;
			}
		}
	}

	ActivityApiCallback callback = new TennisClickCallback(this,
			this);

	private ResponseCallback photoCallback = new TennisActionCallback(this,
			this);

	RatingBar rating;

	SingleChoiceAdapter adapter;
	WheelView wheelView;
	TennisEditWheelAdapter wheelAdapter;

	TextView levelText;
	TextView scoreText;
	TextView ageText;

	TextView nicknameText;
	TextView remarkText;

	TextView birthdayText;

	TextView heightText;
	TextView weightText;

	TextView locationText;
	private ImageLoader imageLoader;

	Bitmap photoBitmap;

	int pickerIndex;

	String tag;

	/**
	 * Never null once onInit has run, because onInit creates a record when the intent carries
	 * none.
	 */
	WeightedScore tennisRecord;

	View photoRow, nameRow, levelRow, styleRow, handRow, courtRow, heightRow,
			weightRow, skillRow, ageRow, birthdayRow, scoreRow, tacticRow,
			fitnessRow, clubRow;

	RatingBar backhandRating, forehandRating, serveRating, volleyRating,
			footworkRating;
	EditText nameInput, remarkInput;
	ImageView photoView;

	/**
	 * Shared by five rows: name, level, style, hand and court. The clicked row arrives as the View
	 * argument of onClick, so the listener can tell them apart.
	 */
	View.OnClickListener rowClickListener = new TennisRowListener(
			this);

	/**
	 * Shared by the other ten rows, from photo through club.
	 */
	private View.OnClickListener editClickListener = new TennisEditListener(
			this);

	DialogInterface.OnClickListener cancelListener = new TennisSaveListener(
			this);

	DialogInterface.OnClickListener confirmListener = new TennisHeightListener(
			this);

	DialogInterface.OnClickListener dateListener = new TennisWeightListener(
			this);

	DialogInterface.OnClickListener heightListener = new TennisAgeListener(
			this);

	DialogInterface.OnClickListener weightListener = new TennisLevelListener(
			this);

	DialogInterface.OnClickListener ageListener = new TennisCancelListener(
			this);

	DialogInterface.OnClickListener levelListener = new TennisConfirmListener(
			this);

	DatePickerDialog.OnDateSetListener dateSetListener = new TennisDateListener(
			this);

	DialogInterface.OnClickListener styleListener = new TennisItemListener(
			this);

	DialogInterface.OnClickListener handListener = new TennisNoticeListener(
			this);

	/**
	 * Builds a fresh adapter over list on each call, replacing the one held in wheelAdapter, then
	 * moves the wheel to index. index should be a position inside list.
	 */
	void showWheel(WheelView view, List list, int index) {
		wheelAdapter = new TennisEditWheelAdapter(this, this, list);
		view.setViewAdapter(wheelAdapter);
		view.setCurrentItem(index);
	}

	// True when every skill rating has been given
	boolean isRatingComplete() {
		// Zero counts as unrated, so a single unset field makes the result false. For example,
		// values 3, 4, 2, 5, 0 give false.
		return tennisRecord.reading > 0 && tennisRecord.writing > 0
				&& tennisRecord.speaking > 0 && tennisRecord.listening > 0
				&& tennisRecord.grammar > 0;
	}

	@Override
	protected final void onInit() {
		super.onInit();

		// A record passed in keeps editMode false. With no extra, a new record is made and
		// editMode becomes true.
		tennisRecord = (WeightedScore) getIntent().getSerializableExtra(
				"instance");
		if (tennisRecord == null) {
			tennisRecord = new WeightedScore("网球");
			editMode = true;
		}

		imageLoader = ImageLoader.getInstance(this);

		adapter = new SingleChoiceAdapter(this);

		// The layout has to be set before the findViewById calls below, or they return null.
		setContentView(R.layout.activity_tennis_edit);
		getActionBarView().setTitle("网球");
		setupActionBar();
		getActionBarView().addRightItem(
				new ArchiveTennisSaveAction(this, "保存"));

		photoView = (ImageView) findViewById(R.id.avatar);

		levelText = (TextView) findViewById(R.id.tennis_level);
		ageText = (TextView) findViewById(R.id.tennis_age);
		scoreText = (TextView) findViewById(R.id.tennis_score);
		nicknameText = (TextView) findViewById(R.id.profile_nickname);
		remarkText = (TextView) findViewById(R.id.profile_remark);
		birthdayText = (TextView) findViewById(R.id.profile_birthday);
		heightText = (TextView) findViewById(R.id.profile_height);
		weightText = (TextView) findViewById(R.id.profile_weight);
		locationText = (TextView) findViewById(R.id.profile_location);

		photoRow = findViewById(R.id.tennis_portrait);
		nameRow = findViewById(R.id.tennis_name);
		levelRow = findViewById(R.id.tennis_level0);
		styleRow = findViewById(R.id.tennis_style);
		handRow = findViewById(R.id.tennis_hand);
		courtRow = findViewById(R.id.tennis_court);
		heightRow = findViewById(R.id.profile_height0);
		weightRow = findViewById(R.id.profile_weight0);
		ageRow = findViewById(R.id.tennis_age0);
		birthdayRow = findViewById(R.id.profile_birthday0);
		scoreRow = findViewById(R.id.profile_score);
		skillRow = findViewById(R.id.profile_skill);
		tacticRow = findViewById(R.id.profile_tactic);
		fitnessRow = findViewById(R.id.profile_fitness);
		clubRow = findViewById(R.id.profile_club);

		backhandRating = (RatingBar) findViewById(R.id.backhand);
		forehandRating = (RatingBar) findViewById(R.id.forehand);
		serveRating = (RatingBar) findViewById(R.id.serve);
		volleyRating = (RatingBar) findViewById(R.id.volley);
		footworkRating = (RatingBar) findViewById(R.id.footwork);

		nameRow.setOnClickListener(rowClickListener);
		levelRow.setOnClickListener(rowClickListener);
		styleRow.setOnClickListener(rowClickListener);
		handRow.setOnClickListener(rowClickListener);
		courtRow.setOnClickListener(rowClickListener);

		photoRow.setOnClickListener(editClickListener);
		heightRow.setOnClickListener(editClickListener);
		weightRow.setOnClickListener(editClickListener);
		ageRow.setOnClickListener(editClickListener);
		birthdayRow.setOnClickListener(editClickListener);
		scoreRow.setOnClickListener(editClickListener);
		skillRow.setOnClickListener(editClickListener);
		tacticRow.setOnClickListener(editClickListener);
		fitnessRow.setOnClickListener(editClickListener);
		clubRow.setOnClickListener(editClickListener);

		// The district row is shown only when the app has a selected city.
		if (TextUtils.isEmpty(app.getSelectedCity())) {
			clubRow.setVisibility(View.GONE);
		} else {
			clubRow.setVisibility(View.VISIBLE);
		}

		// remarks is the image location given to the loader. A null or empty value keeps the
		// layout's default image.
		if (!TextUtils.isEmpty(tennisRecord.remarks)) {
			imageLoader.displayImage(tennisRecord.remarks, photoView);
		}

		// The level label comes from the record's wrong field through TextUtil.levelName.
		levelText.setText(TextUtil.levelName(tennisRecord.wrong));

		// bestScore is a boxed number (toString is called), so it must be non-null here. Zero or less
		// leaves the field's layout text, as do the level, height and weight below.
		if (tennisRecord.bestScore > 0) {
			ageText.setText(tennisRecord.bestScore.toString() + "年");
		}

		if (tennisRecord.weight > 0) {
			scoreText.setText(tennisRecord.weight.toString());
		}

		// Nickname and remark come from grade and code. A null or empty value keeps the layout
		// text.
		if (!TextUtils.isEmpty(tennisRecord.grade)) {
			nicknameText.setText(tennisRecord.grade);
		}
		if (!TextUtils.isEmpty(tennisRecord.code)) {
			remarkText.setText(tennisRecord.code);
		}

		// A non-null date is shown in a year, month, day pattern.
		if (tennisRecord.date != null) {
			birthdayText.setText(DateUtil.formatDate(tennisRecord.date,
					"yyyy年MM月dd日"));
		}
		// attempts is shown with a CM suffix and correct with a KG suffix. For example, attempts
		// 180 shows as 180CM.
		if (tennisRecord.attempts > 0) {
			heightText.setText(tennisRecord.attempts.toString() + "CM");
		}
		if (tennisRecord.correct > 0) {
			weightText.setText(tennisRecord.correct.toString() + "KG");
		}

		// The line is built when either part has text, and a null part becomes an empty string. So
		// teacher "A" with a null room shows "A " with a trailing space.
		if (!TextUtils.isEmpty(tennisRecord.teacher)
				|| !TextUtils.isEmpty(tennisRecord.room)) {
			locationText.setText((tennisRecord.teacher == null ? "" : tennisRecord.teacher)
					+ " " + (tennisRecord.room == null ? "" : tennisRecord.room));
		}

		// Each skill bar reads one record field: backhand from reading, forehand from writing,
		// serve from speaking, volley from listening, footwork from grammar. Each value is
		// converted to float, so an unset zero shows no filled stars.
		float backhand = tennisRecord.reading;
		backhandRating.setRating(backhand);

		float forehand = tennisRecord.writing;
		forehandRating.setRating(forehand);

		float serve = tennisRecord.speaking;
		serveRating.setRating(serve);

		float volley = tennisRecord.listening;
		volleyRating.setRating(volley);

		float footwork = tennisRecord.grammar;
		footworkRating.setRating(footwork);

	}
}
