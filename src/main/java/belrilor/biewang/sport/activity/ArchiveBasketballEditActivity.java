/*
 * Edits a basketball archive held as a SixPartScore. onInit takes the archive from the "instance"
 * intent extra, or builds a new one and sets isNew. It then inflates the layout, looks up each
 * row, text view and rating bar, and fills them from the archive. Row taps are split between two
 * click listeners, and the dialog, date-picker, upload and save listeners are fields built with
 * this activity; being in the same package, they can reach its package-private fields such as
 * archive, the views, wheelAdapter, selectedIndex and selectedText. onActivityResult uploads a
 * returned bitmap and copies a picked area into the archive.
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
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.SixPartScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;

import kankan.wheel.widget.WheelView;

public class ArchiveBasketballEditActivity extends BaseActivity {
	
	/**
	 * Built with this activity passed as both arguments, once per instance.
	 */
	ActivityApiCallback onSelectListener = new BasketballSaveCallback(this, this);
	
	ImageView avatarView; //个人头像
	TextView heightView; //等级
	TextView ageView;
	TextView nameView;
	TextView positionView;
	TextView teamView;
	TextView birthdayView; //出生日期
	TextView heightCmView; //身高
	TextView weightKgView; //体重
	private TextView areaView;
	
	View rowAvatar;
	View rowArea;
	View rowAge;
	View rowTeam;
	View rowYear;
	View rowName;
	View rowBirthday;
	View rowHeight;
	View rowWeight;
	View rowNote;
	View rowRemark;
	View rowHobby;
	View rowDate;
	View rowExtra;
	View rowPosition;
	View deleteRow;
	
	/**
	 * Replaced on every setupWheel call, so it holds the adapter of the wheel set up last.
	 */
	WheelListAdapter2 wheelAdapter;
	WheelView wheelView;
	
	EditText inputView;
	EditText secondInputView;
	
	int selectedIndex;
	String selectedText;
	
	RatingBar ratingShooting;
	RatingBar ratingPassing;
	RatingBar ratingDefense;
	RatingBar ratingRebound;
	RatingBar ratingDribble;
	RatingBar ratingSpeed;
	RatingBar ratingOverall;
	
	/**
	 * Never null after onInit. Several of its numeric fields are objects, since toString is called
	 * on them below.
	 */
	SixPartScore archive;
	
	SingleChoiceAdapter adapter;
	
	private ImageLoader imageLoader;
	
	Bitmap bitmap;
	
	/**
	 * Set only when no archive came with the intent and a fresh SixPartScore was built.
	 */
	boolean isNew = false; //是否新增档案

	// 六项评分是否都已填写
	static boolean isRatingComplete(ArchiveBasketballEditActivity activity) {
		// True only when all six score fields are above zero. The && chain stops at the first one
		// that is not, so vocabulary 3 with reading 0 returns false without reading writing.
		return activity.archive.vocabulary > 0 && activity.archive.reading > 0 && activity.archive.writing > 0
				&& activity.archive.speaking > 0 && activity.archive.listening > 0 && activity.archive.grammar > 0;
	}

	static void setupWheel(ArchiveBasketballEditActivity activity, WheelView view, List list, int index) {
		// Each call wraps list in a new adapter and overwrites activity.wheelAdapter.
		// setCurrentItem then selects position index, so index 2 starts the wheel on the third
		// entry.
		activity.wheelAdapter = new WheelListAdapter2(activity, activity, list);
		view.setViewAdapter(activity.wheelAdapter);
		view.setCurrentItem(index);
	}

	@Override
	protected final void onInit() {
		super.onInit();
		
		// The extra must be a SixPartScore or absent; absent means a new archive.
		archive = (SixPartScore) getIntent().getSerializableExtra("instance");
		if(archive == null) {
			archive = new SixPartScore("篮球");
			isNew = true;
		}

		imageLoader = ImageLoader.getInstance(this);
		adapter = new SingleChoiceAdapter(this);
		
		// The layout must be set before the findViewById calls below, which find nothing without
		// it.
		setContentView(R.layout.archive_basketball_edit);
		
		getActionBarView().setTitle("篮球");
		setupActionBar();
		
		getActionBarView().addRightItem(new BasketballSaveAction(this, "保存"));
		
		avatarView = (ImageView) findViewById(R.id.user_photo);
		heightView = (TextView) findViewById(R.id.level_text);
		ageView = (TextView) findViewById(R.id.age_text);
		nameView = (TextView) findViewById(R.id.name);
		positionView = (TextView) findViewById(R.id.position);
		teamView = (TextView) findViewById(R.id.team_text);
		birthdayView = (TextView) findViewById(R.id.birthday);
		heightCmView = (TextView) findViewById(R.id.height_cm);
		weightKgView = (TextView) findViewById(R.id.weight_kg);
		areaView = (TextView) findViewById(R.id.area);
		
		rowAvatar = findViewById(R.id.row_avatar);
		rowName = findViewById(R.id.row_name);
		rowBirthday = findViewById(R.id.row_birthday);
		rowHeight = findViewById(R.id.row_height);
		rowWeight = findViewById(R.id.row_weight);
		rowNote = findViewById(R.id.row_note);
		rowRemark = findViewById(R.id.row_remark);
		rowArea = findViewById(R.id.row_area);
		rowAge = findViewById(R.id.row_age);
		rowTeam = findViewById(R.id.row_team);
		rowYear = findViewById(R.id.row_year);
		rowHobby = findViewById(R.id.row_hobby);
		rowDate = findViewById(R.id.row_date);
		rowExtra = findViewById(R.id.row_extra);
		rowPosition = findViewById(R.id.row_position);
		deleteRow = findViewById(R.id.delete);
		
		// The fills at the end pair these bars with score fields: rating_shooting with vocabulary,
		// rating_six with reading, rating_seven with writing, rating_eight with speaking,
		// rating_dribble with listening and rating_five with grammar.
		ratingShooting = (RatingBar) findViewById(R.id.rating_shooting);
		ratingPassing = (RatingBar) findViewById(R.id.rating_six);
		ratingDefense = (RatingBar) findViewById(R.id.rating_seven);
		ratingRebound = (RatingBar) findViewById(R.id.rating_eight);
		ratingDribble = (RatingBar) findViewById(R.id.rating_dribble);
		ratingSpeed = (RatingBar) findViewById(R.id.rating_five);
		
		//为列表中的每一行绑定事件
		rowName.setOnClickListener(ratingClickListener);
		// The name, birthday, height, weight, note and remark rows share ratingClickListener.
		// Avatar, area, age, team, year, hobby, date, extra, position and the delete row share
		// archiveClickListener. Both listener fields are declared further down.
		rowBirthday.setOnClickListener(ratingClickListener);
		rowHeight.setOnClickListener(ratingClickListener);
		rowWeight.setOnClickListener(ratingClickListener);
		rowNote.setOnClickListener(ratingClickListener);
		rowRemark.setOnClickListener(ratingClickListener);
		rowAvatar.setOnClickListener(archiveClickListener);
		rowArea.setOnClickListener(archiveClickListener);
		rowAge.setOnClickListener(archiveClickListener);
		rowTeam.setOnClickListener(archiveClickListener);
		rowYear.setOnClickListener(archiveClickListener);
		rowHobby.setOnClickListener(archiveClickListener);
		rowDate.setOnClickListener(archiveClickListener);
		rowExtra.setOnClickListener(archiveClickListener);
		rowPosition.setOnClickListener(archiveClickListener);
		deleteRow.setOnClickListener(archiveClickListener);
		
		// The delete row shows only when the access token is non-empty; a null or empty token
		// hides it.
		if(TextUtils.isEmpty(app.services.getAccessToken())) {
			deleteRow.setVisibility(View.GONE);
		} else {
			deleteRow.setVisibility(View.VISIBLE);
		}
		
		//填写数据
		if(!TextUtils.isEmpty(archive.remarks))
			imageLoader.displayImage(archive.remarks, avatarView);
		// Unlike the rows below, the level text is set with no check on the wrong field.
		heightView.setText(TextUtil.levelName(archive.wrong));
		// bestScore is unboxed for this comparison, so it must not be null. For example, years 5 shows
		// "5年".
		if(archive.bestScore > 0)
			ageView.setText(new StringBuilder(archive.bestScore.toString()).append("年").toString());
		if(!TextUtils.isEmpty(archive.status))
			nameView.setText(archive.status);
		if(!TextUtils.isEmpty(archive.code))
			positionView.setText(archive.code);
		if(!TextUtils.isEmpty(archive.grade)) 
			teamView.setText(archive.grade);
		if(archive.date != null)
			birthdayView.setText(DateUtil.formatDate(archive.date, "yyyy年MM月dd日")); //出生日期
		// Height and weight are shown only when above zero, so 180 gives "180CM" and 75 gives
		// "75KG"; at zero the layout's own text stays.
		if(archive.attempts > 0)
			heightCmView.setText(new StringBuilder(archive.attempts.toString()).append("CM").toString());//身高
		if(archive.correct > 0)
			weightKgView.setText(new StringBuilder(archive.correct.toString()).append("KG").toString());//体重
		// A null part becomes an empty string, so teacher "A" with room null shows "A ", and the
		// reverse shows " B".
		if(!TextUtils.isEmpty(archive.teacher) || !TextUtils.isEmpty(archive.room))
			areaView.setText(new StringBuilder(archive.teacher == null ? "" : archive.teacher).append(" ").append(archive.room == null ? "" : archive.room).toString());
		
		// Each score is read into an int before setRating; a zero leaves the bar with no stars.
		int vocabulary = archive.vocabulary;
		ratingShooting.setRating(vocabulary);
		
		int reading = archive.reading;
		ratingPassing.setRating(reading);
		
		int writing = archive.writing;
		ratingDefense.setRating(writing);
		
		int speaking = archive.speaking;
		ratingRebound.setRating(speaking);
		
		int listening = archive.listening;
		ratingDribble.setRating(listening);
		
		int grammar = archive.grammar;
		ratingSpeed.setRating(grammar);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored, as are request codes other than 3089 and 3112.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case 3089:
					Bundle extras = data.getExtras();
					if (extras != null) {
						// The bitmap from the "data" extra is kept in the bitmap field. The
						// loading indicator is shown before setSportsmanFace starts, and
						// imageUploadCallback receives the reply.
						bitmap = (Bitmap) extras.getParcelable("data");
						showLoading(R.string.processing);
						app.services.user.setSportsmanFace(bitmap, imageUploadCallback);
					}
					break;
				case 3112:
					Bundle extras2 = data.getExtras();
					if (extras2 != null) {
						// The Assessment's teacher (city) and room (district) are copied to the
						// archive, and the area row is redrawn from them.
						Assessment a = (Assessment) extras2.getSerializable("instance");
						archive.teacher = a.teacher;
						archive.room = a.room;
						// Unlike the fill in onInit, this joins both parts with a space with no
						// empty check.
						areaView.setText(new StringBuilder(String.valueOf(archive.teacher)).append(" ").append(archive.room).toString());
					}
					break;
				default:
					break;
			}
		}
	}
	
	/**
	 * Each of these is built with this activity when the instance is constructed. Only the two
	 * click listeners are attached in onInit.
	 */
	private ResponseCallback imageUploadCallback = new BasketballImageUploadCallback(this, this);
	private View.OnClickListener ratingClickListener = new BasketballRatingClickListener(this);
	private View.OnClickListener archiveClickListener = new ArchiveBasketballClickListener(this);
	DialogInterface.OnClickListener yearConfirmListener = new BasketballYearConfirmListener(this);
	DialogInterface.OnClickListener positionConfirmListener = new BasketballPositionConfirmListener(this);
	DialogInterface.OnClickListener heightConfirmListener = new BasketballHeightConfirmListener(this);
	DialogInterface.OnClickListener weightConfirmListener = new BasketballWeightConfirmListener(this);
	DialogInterface.OnClickListener nameConfirmListener2 = new BasketballNameConfirmListener2(this);
	DialogInterface.OnClickListener nameConfirmListener = new BasketballNameConfirmListener(this);

	DatePickerDialog.OnDateSetListener dateSetListener = new BasketballDateSetListener(this);
	DialogInterface.OnClickListener ratingDialogListener = new BasketballRatingDialogListener(this);
	DialogInterface.OnClickListener levelDialogListener = new BasketballLevelDialogListener(this);
}
