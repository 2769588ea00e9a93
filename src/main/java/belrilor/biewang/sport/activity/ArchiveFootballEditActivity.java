/*
 * Edits a football archive held as a SevenPartScore. onInit takes the archive from the "instance"
 * extra, or builds a new one and sets dataChanged. It then inflates the layout, looks up rows,
 * text views and seven rating bars, and fills them from the archive. Row taps are split between
 * two click listeners. The picker, dialog, date, photo and save listeners are fields built with
 * this activity, and because they share its package they can reach its package-private fields.
 * onActivityResult uploads a returned bitmap under request 3089 and copies a picked area into the
 * archive under 3112.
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
import belrilor.biewang.sport.model.SevenPartScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;

import kankan.wheel.widget.WheelView;

public class ArchiveFootballEditActivity extends BaseActivity {
	
	/**
	 * Built with this activity passed as both arguments, once per instance.
	 */
	ActivityApiCallback onSelectListener = new ArchiveFootballEditCallback(this, this);
	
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
	View rowPosition;
	View rowYear;
	View rowName;
	View rowHobby;
	View rowBirthday;
	View rowTeam;
	View rowHeight;
	View rowWeight;
	View rowNote;
	View rowRemark;
	View rowRating;
	View rowDate;
	View rowExtra;
	View deleteRow;
	
	
	/**
	 * Replaced on every setupWheel call, so it holds the adapter of the wheel set up last.
	 */
	WheelStringAdapter wheelAdapter;
	WheelView wheelView;
	
	EditText inputView;
	EditText secondInputView;
	
	int selectedIndex;
	String selectedText;
	
	RatingBar ratingShooting;
	RatingBar ratingPassing;
	RatingBar ratingDefense;
	RatingBar ratingSpeed;
	RatingBar ratingStamina;
	RatingBar ratingDribble;
	RatingBar ratingOverall;
	RatingBar ratingAverage;
	
	/**
	 * Never null after onInit. Several numeric fields are objects, since toString is called on
	 * them below.
	 */
	SevenPartScore archive;

	SingleChoiceAdapter adapter;
	
	private ImageLoader imageLoader;
	
	Bitmap bitmap;
	
	/**
	 * Already true when no archive came with the intent; onInit sets it nowhere else.
	 */
	boolean dataChanged = false;

	static void setupWheel(ArchiveFootballEditActivity activity, WheelView view, List list, int index) {
		// Each call wraps list in a new adapter and overwrites activity.wheelAdapter.
		// setCurrentItem then selects position index, so index 0 starts on the first entry.
		activity.wheelAdapter = new WheelStringAdapter(activity, activity, list);
		view.setViewAdapter(activity.wheelAdapter);
		view.setCurrentItem(index);
	}

	// 七项评分是否都已填写
	static boolean isRatingComplete(ArchiveFootballEditActivity activity) {
		// True only when all seven score fields are above zero, so six filled scores with
		// pronunciation 0 return false.
		return activity.archive.vocabulary > 0 && activity.archive.reading > 0 && activity.archive.writing > 0
				&& activity.archive.speaking > 0 && activity.archive.listening > 0 && activity.archive.pronunciation > 0
				&& activity.archive.grammar > 0;
	}

	@Override
	protected final void onInit() {
		super.onInit();
		
		// The extra must be a SevenPartScore or absent; absent means a new archive that counts as
		// changed.
		archive = (SevenPartScore) getIntent().getSerializableExtra("instance");
		if(archive == null) {
			archive = new SevenPartScore("足球"); // 新建档案
			dataChanged = true;
		}
		
		imageLoader = ImageLoader.getInstance(this);
		adapter = new SingleChoiceAdapter(this);
		
		// The layout must be set before the findViewById calls below, which find nothing without
		// it.
		setContentView(R.layout.archive_football_edit);
		
		getActionBarView().setTitle("足球");
		setupActionBar();
		
		getActionBarView().addRightItem(new ArchiveFootballSaveAction(this, "保存"));
		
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
		rowRating = findViewById(R.id.row_rating);
		// Several fields hold views with another id: rowHeight is row_remark, rowWeight is
		// row_birthday, rowNote is row_height, rowRemark is row_weight, rowPosition is row_team,
		// rowTeam is row_position, rowDate is row_hobby, rowExtra is row_date and rowHobby is
		// row_extra. The listener a row gets follows the field, not the id.
		rowName = findViewById(R.id.row_player_name);
		rowBirthday = findViewById(R.id.row_player_birthday);
		rowHeight = findViewById(R.id.row_remark);
		rowWeight = findViewById(R.id.row_birthday);
		rowNote = findViewById(R.id.row_height);
		rowRemark = findViewById(R.id.row_weight);
		rowArea = findViewById(R.id.row_area);
		rowAge = findViewById(R.id.row_age);
		rowPosition = findViewById(R.id.row_team);
		rowYear = findViewById(R.id.row_year);
		rowDate = findViewById(R.id.row_hobby);
		rowExtra = findViewById(R.id.row_date);
		rowHobby = findViewById(R.id.row_extra);
		rowTeam = findViewById(R.id.row_position);
		deleteRow = findViewById(R.id.delete);
		
		// Bars rating_two through rating_eight are filled at the end with vocabulary, reading,
		// writing, speaking, listening, pronunciation and grammar, in that order.
		ratingShooting = (RatingBar) findViewById(R.id.rating_two);
		ratingPassing = (RatingBar) findViewById(R.id.rating_three); 
		ratingDefense = (RatingBar) findViewById(R.id.rating_four);
		ratingSpeed = (RatingBar) findViewById(R.id.rating_five);
		ratingStamina = (RatingBar) findViewById(R.id.rating_six);
		ratingDribble = (RatingBar) findViewById(R.id.rating_seven);
		ratingOverall = (RatingBar) findViewById(R.id.rating_eight);
		
		//为列表中的每一行绑定事件
		rowRating.setOnClickListener(ratingClickListener);
		// The rating row and the name, birthday, height, weight, note and remark fields go to
		// ratingClickListener. Every other row, and delete, go to editClickListener. Both listener
		// fields are declared further down.
		rowName.setOnClickListener(ratingClickListener);
		rowBirthday.setOnClickListener(ratingClickListener);
		rowHeight.setOnClickListener(ratingClickListener);
		rowWeight.setOnClickListener(ratingClickListener);
		rowNote.setOnClickListener(ratingClickListener);
		rowRemark.setOnClickListener(ratingClickListener);
		rowAvatar.setOnClickListener(editClickListener);
		rowArea.setOnClickListener(editClickListener);
		rowAge.setOnClickListener(editClickListener);
		rowPosition.setOnClickListener(editClickListener);
		rowYear.setOnClickListener(editClickListener);
		rowDate.setOnClickListener(editClickListener);
		rowExtra.setOnClickListener(editClickListener);
		rowHobby.setOnClickListener(editClickListener);
		rowTeam.setOnClickListener(editClickListener);
		deleteRow.setOnClickListener(editClickListener);
		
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
		// bestScore is unboxed here, so it must not be null. For example, years 3 shows "3年".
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
		// The area row is filled when either region or venue is present, joined by one space when both are.
		if(!TextUtils.isEmpty(archive.teacher) || !TextUtils.isEmpty(archive.room))
			areaView.setText(TextUtils.isEmpty(archive.teacher) ? archive.room : TextUtils.isEmpty(archive.room) ? archive.teacher : new StringBuilder(String.valueOf(archive.teacher)).append(" ").append(archive.room ).toString());
		
		// Each score is read into an int before setRating; a zero leaves the bar with no stars.
		int vocabulary = archive.vocabulary;
		ratingShooting.setRating(vocabulary);
		
		int reading = archive.reading;
		ratingPassing.setRating(reading);
		
		int writing = archive.writing;
		ratingDefense.setRating(writing);
		
		int speaking = archive.speaking;
		ratingSpeed.setRating(speaking);
		
		int listening = archive.listening;
		ratingStamina.setRating(listening);
		
		// The local named grammar holds pronunciation for rating_seven, and the next local holds
		// grammar for rating_eight. This is the same field order as the view screen's ratingSeven
		// and ratingEight.
		int grammar = archive.pronunciation;
		ratingDribble.setRating(grammar);

		int pronunciation = archive.grammar;
		ratingOverall.setRating(pronunciation);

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
						// photoCallback receives the reply.
						bitmap = (Bitmap) extras.getParcelable("data");
						showLoading(R.string.processing);
						app.services.user.setSportsmanFace(bitmap, photoCallback);
					}
					break;
				case 3112:
					Bundle extras2 = data.getExtras();
					if (extras2 != null) {
						// The Assessment's teacher (city) and room (district) are copied to the archive.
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
	private ResponseCallback photoCallback = new ArchiveFootballPhotoCallback(this, this);
	//为列表中的每一行绑定事件
	private View.OnClickListener ratingClickListener = new ArchiveFootballRatingClickListener(this);
	private View.OnClickListener editClickListener = new ArchiveFootballEditClickListener(this);
	DialogInterface.OnClickListener yearPickerListener = new ArchiveFootballYearPickerListener(this);
	DialogInterface.OnClickListener teamPickerListener = new ArchiveFootballTeamPickerListener(this);
	DialogInterface.OnClickListener heightPickerListener = new ArchiveFootballHeightPickerListener(this);
	DialogInterface.OnClickListener weightPickerListener = new ArchiveFootballWeightPickerListener(this);
	DialogInterface.OnClickListener nameListener = new ArchiveFootballNameListener(this);
	DialogInterface.OnClickListener remarkListener = new ArchiveFootballRemarkListener(this);

	DatePickerDialog.OnDateSetListener dateListener = new ArchiveFootballDateListener(this);
	DialogInterface.OnClickListener ratingListener = new ArchiveFootballRatingListener(this);
	DialogInterface.OnClickListener positionListener = new ArchiveFootballPositionListener(this);

}
