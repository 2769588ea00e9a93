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

/**
 * Edits a tennis WeightedScore passed in the "instance" extra. With no extra, a new record is
 * created and editMode is switched on.
 */
public class ArchiveTennisEditActivity extends BaseActivity {

	boolean editMode = false;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			// Result of request 3089: the bitmap comes back in the "data" extra and is uploaded at
			// once. photoCallback handles the reply. Null extras skip the upload.
			case 3089:
				Bundle extras = data.getExtras();
				if (extras != null) {
					photoBitmap = (Bitmap) extras.getParcelable("data");
					// The uploading HUD is shown before the upload call, so photoCallback can hide
					// it when the reply arrives.
					showLoading(R.string.hud_uploading);
					app.api.account.uploadPhoto(photoBitmap, photoCallback);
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

	WeightedScore tennisRecord;

	View photoRow, nameRow, levelRow, styleRow, handRow, courtRow, heightRow,
			weightRow, skillRow, ageRow, birthdayRow, scoreRow, tacticRow,
			fitnessRow, clubRow;

	RatingBar backhandRating, forehandRating, serveRating, volleyRating,
			footworkRating;
	EditText nameInput, remarkInput;
	ImageView photoView;

	View.OnClickListener rowClickListener = new TennisRowListener(
			this);

	private View.OnClickListener editClickListener = new ArchiveTennisEditClickListener(
			this);

	DialogInterface.OnClickListener cancelListener = new TennisEditPeriodDialogListener(
			this);

	DialogInterface.OnClickListener confirmListener = new TennisEditDoubleDialogListener(
			this);

	DialogInterface.OnClickListener dateListener = new TennisEditHeightDialogListener(
			this);

	DialogInterface.OnClickListener heightListener = new TennisEditWeightDialogListener(
			this);

	DialogInterface.OnClickListener weightListener = new TennisEditStringDialogListener(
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
	 * Builds a new adapter from list on every call, so wheelAdapter always refers to the most
	 * recently shown list.
	 */
	void showWheel(WheelView view, List list, int index) {
		wheelAdapter = new TennisEditWheelAdapter(this, this, list);
		view.a(wheelAdapter);
		view.b(index);
	}

	// True when every skill rating has been given
	boolean isRatingComplete() {
		// A rating of zero or less counts as not given, so one unrated skill makes this false.
		return tennisRecord.backhand > 0 && tennisRecord.forehand > 0
				&& tennisRecord.serve > 0 && tennisRecord.volley > 0
				&& tennisRecord.footwork > 0;
	}

	@Override
	protected final void onInit() {
		super.onInit();

		// editMode stays false when a record is passed in. It is only set when a fresh record is
		// created here.
		tennisRecord = (WeightedScore) getIntent().getSerializableExtra(
				"instance");
		if (tennisRecord == null) {
			tennisRecord = new WeightedScore("网球");
			editMode = true;
		}

		imageLoader = ImageLoader.getInstance(this);

		adapter = new SingleChoiceAdapter(this);

		// The layout must be set before the findViewById calls below, or they return null.
		setContentView(R.layout.activity_tennis_edit);
		getActionBarView().setTitle("网球");
		setupActionBar();
		// The save action is added after setupActionBar so it sits in the prepared action bar.
		getActionBarView().addRightAction(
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

		// These rows share rowClickListener. The rows below share editClickListener, so moving a
		// row between groups changes which handler sees it.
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

		// The club row is shown only when the app has a non-empty club id.
		if (TextUtils.isEmpty(app.getClubId())) {
			clubRow.setVisibility(View.GONE);
		} else {
			clubRow.setVisibility(View.VISIBLE);
		}

		// With no avatar URL, photoView keeps its layout image.
		if (!TextUtils.isEmpty(tennisRecord.avatarUrl)) {
			imageLoader.displayImage(tennisRecord.avatarUrl, photoView);
		}

		levelText.setText(TextUtil.levelName(tennisRecord.level));

		// years is a boxed number (toString is called), so it must be non-null here. Zero or less
		// leaves the field's layout text, as do score, height and weight below.
		if (tennisRecord.years > 0) {
			ageText.setText(tennisRecord.years.toString() + "年");
		}

		if (tennisRecord.score > 0) {
			scoreText.setText(tennisRecord.score.toString());
		}

		if (!TextUtils.isEmpty(tennisRecord.nickname)) {
			nicknameText.setText(tennisRecord.nickname);
		}
		if (!TextUtils.isEmpty(tennisRecord.remark)) {
			remarkText.setText(tennisRecord.remark);
		}

		if (tennisRecord.birthday != null) {
			// A birthday is shown in the pattern "yyyy年MM月dd日", e.g. 1990年05月03日.
			birthdayText.setText(DateUtil.formatDate(tennisRecord.birthday,
					"yyyy年MM月dd日"));
		}
		if (tennisRecord.height > 0) {
			heightText.setText(tennisRecord.height.toString() + "CM");
		}
		if (tennisRecord.weight > 0) {
			weightText.setText(tennisRecord.weight.toString() + "KG");
		}

		// The location is shown when either part is non-empty. Both parts are joined with one
		// space.
		if (!TextUtils.isEmpty(tennisRecord.province)
				|| !TextUtils.isEmpty(tennisRecord.city)) {
			locationText.setText(tennisRecord.province + " " + tennisRecord.city);
		}

		// Each skill value is widened to float for the RatingBar. A value of zero shows an empty
		// bar.
		float backhand = tennisRecord.backhand;
		backhandRating.setRating(backhand);

		float forehand = tennisRecord.forehand;
		forehandRating.setRating(forehand);

		float serve = tennisRecord.serve;
		serveRating.setRating(serve);

		float volley = tennisRecord.volley;
		volleyRating.setRating(volley);

		float footwork = tennisRecord.footwork;
		footworkRating.setRating(footwork);

	}
}
