/*
 * Edits a badminton archive: either the FivePartScore passed in the "instance" extra, or a new one
 * created when none is passed, in which case isNew is set. onInit inflates the layout, adds a save
 * item to the action bar and looks up every row and value view. It attaches one shared listener to
 * the five rating rows and another to the nine other editable rows, then writes the archive's
 * current values into the views. The listener and callback objects are built with a reference to
 * this activity and work on its package-visible fields. onActivityResult takes back a picked
 * avatar image, which is uploaded at once, and a picked region, which is written into the archive.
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
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.FivePartScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;

import kankan.wheel.widget.WheelView;

/**
 * 羽毛球档案编辑
 */
public class ArchiveBadmintonEditActivity extends BaseActivity {
	RatingBar extraRating;
	/** 发球 */
	RatingBar serveRating;
	/** 步法 */
	RatingBar footworkRating;
	/** 网前 */
	RatingBar netRating;
	/** 防守 */
	RatingBar defenseRating;
	/** 适配器 */
	SingleChoiceAdapter choiceAdapter;
	int selectedIndex;
	/** 待保存值 */
	String pendingValue;
	/** 图片加载 */
	private ImageLoader imageLoader;
	/** 档案 */
	FivePartScore archive;
	/** 名字输入框 */
	EditText nameEditText;
	/** 介绍输入框 */
	EditText introEditText;
	/** 头像 */
	ImageView coverImage;
	/** 经验等级 */
	TextView experienceView;
	/** 打球年限 */
	TextView playYearsView;
	/** 介绍 */
	TextView introView;
	/** 出生日期 */
	TextView birthDateView;
	/** 名字 */
	TextView nameView;
	/** 身高 */
	TextView heightView;
	/** 体重 */
	TextView weightView;
	/** 地区 */
	private TextView regionView;
	/** 头像布局 */
	View avatarRow;
	/** 介绍布局 */
	View introRow;
	/** 经验布局 */
	View experienceRow;
	/** 球龄布局 */
	View playYearsRow;
	/** 平抽布局 */
	View driveRow;
	/** 平抽星级 */
	RatingBar driveRating;
	/** 发球布局 */
	View serveRow;
	/** 步法布局 */
	View footworkRow;
	/** 网前布局 */
	View netRow;
	/** 防守布局 */
	View defenseRow;
	/** 生日 */
	View birthDateRow;
	/** 身高 */
	View heightRow;
	/** 体重 */
	View weightRow;
	/** 地区 */
	View regionRow;
	/** 帐号 */
	View accountRow;
	/** 头像图片 */
	Bitmap avatarBitmap;
	/** 滚动适配器 */
	WheelListAdapter wheelAdapter;
	/** 滚动 */
	WheelView wheelView;
	/** 是否新记录 */
	boolean isNew = false;
	/** 调用接口 */
	ActivityApiCallback apiCallback = new BadmintonApiCallback(this, this);
	/** 上传图片返回 */
	private ResponseCallback uploadCallback = new BadmintonUploadCallback(this,
			this);
	/** 点击星级 */
	private View.OnClickListener ratingClickListener = new BadmintonRatingClickListener(this);
	/** 点击编辑 */
	private View.OnClickListener editClickListener = new BadmintonEditClickListener(this);
	/** 选择年限 */
	DialogInterface.OnClickListener yearPickListener = new BadmintonYearPickListener(this);
	/** 选则身高 */
	DialogInterface.OnClickListener heightPickListener = new BadmintonHeightPickListener(this);
	/** 选则体重 */
	DialogInterface.OnClickListener weightPickListener = new BadmintonWeightPickListener(this);
	/** 输入名字对话框 */
	DialogInterface.OnClickListener nameConfirmListener = new NameInputConfirmListener(this);
	/** 输入自我介绍对话框 */
	DialogInterface.OnClickListener introConfirmListener = new IntroInputConfirmListener(this);
	/**
	 * Receives the date chosen in a DatePickerDialog and, like the other listeners, holds this
	 * activity.
	 */
	DatePickerDialog.OnDateSetListener dateSetListener = new BadmintonDateSetListener(this);
	/** 选则图片对话框 */
	DialogInterface.OnClickListener photoDialogListener = new BadmintonPhotoDialogListener(this);
	/** 取消按钮对话框 */
	DialogInterface.OnClickListener cancelListener = new BadmintonCancelListener(this);

	/** 五项星级是否都已评定 */
	static boolean isRatingComplete(ArchiveBadmintonEditActivity activity) {
		// All five ratings must be positive, so a zero in any one fails the check. Example: 3, 4,
		// 0, 5, 2 gives false. The fields map to drive, serve, footwork, net and defense, as
		// onInit shows.
		return activity.archive.vocabulary > 0 && activity.archive.reading > 0
				&& activity.archive.writing > 0 && activity.archive.speaking > 0
				&& activity.archive.listening > 0;
	}

	/** 设置滚轮数据和当前项 */
	static void setWheelItems(ArchiveBadmintonEditActivity activity, WheelView view, List list, int index) {
		// A new adapter is created on every call and stored in wheelAdapter, replacing the
		// previous one.
		activity.wheelAdapter = new WheelListAdapter(activity, activity, list);
		view.setViewAdapter(activity.wheelAdapter);
		// The current item is set after the adapter, so index refers to a position in the new
		// list.
		view.setCurrentItem(index);
	}

	@Override
	protected final void onInit() {
		super.onInit();
		// 获取数据
		archive = (FivePartScore) getIntent().getSerializableExtra("instance");
		// 读取不到数据
		if (archive == null) {
			// When no archive is passed, one is created: a fresh FivePartScore is built from the
			// sport name string, and isNew marks it. The same screen therefore serves both
			// creating and editing.
			archive = new FivePartScore("羽毛球");
			// 新档案
			isNew = true;
		}
		// 图片加载
		imageLoader = ImageLoader.getInstance(ArchiveBadmintonEditActivity.this);
		// 单选适配器
		choiceAdapter = new SingleChoiceAdapter(this);
		// 显示内容
		setContentView(R.layout.archive_badminton_edit);
		// 标题
		getActionBarView().setTitle("羽毛球");
		// 退出
		setupActionBar();
		// 操作动作 保存
		getActionBarView().addRightItem(
				new BadmintonSaveAction(this, "保存"));

		// 图像
		coverImage = (ImageView) findViewById(R.id.cover_image);
		// 等级
		experienceView = (TextView) findViewById(R.id.experience_view);
		// 球龄
		playYearsView = (TextView) findViewById(R.id.play_years_view);
		// 介绍
		introView = (TextView) findViewById(R.id.intro_view);
		// 名字
		nameView = (TextView) findViewById(R.id.name_view);
		// 出生日期
		birthDateView = (TextView) findViewById(R.id.birth_date_view);
		// 身高显示
		heightView = (TextView) findViewById(R.id.height_view);
		// 体重显示
		weightView = (TextView) findViewById(R.id.weight_view);
		// 地区显示
		regionView = (TextView) findViewById(R.id.region_view);
		// 头像选择
		avatarRow = findViewById(R.id.avatar_row);
		// 平抽
		driveRow = findViewById(R.id.drive_row);
		// 发球
		serveRow = findViewById(R.id.serve_row);
		// 步法
		footworkRow = findViewById(R.id.footwork_row);
		// 网前
		netRow = findViewById(R.id.net_row);
		// 防守
		defenseRow = findViewById(R.id.defense_row);
		// 介绍
		introRow = findViewById(R.id.intro_row);
		// 等级
		experienceRow = findViewById(R.id.experience_row);
		// 球龄
		playYearsRow = findViewById(R.id.play_years_row);
		// 生日年龄
		birthDateRow = findViewById(R.id.birth_date_row);
		// 身高
		heightRow = findViewById(R.id.height_row);
		// 体重
		weightRow = findViewById(R.id.weight_row);
		// 地区
		regionRow = findViewById(R.id.region_row);
		// 帐号行
		accountRow = findViewById(R.id.account_row);
		// 平抽
		driveRating = (RatingBar) findViewById(R.id.drive_ratingbar);
		// 发球
		serveRating = (RatingBar) findViewById(R.id.serve_ratingbar);
		// 步法
		footworkRating = (RatingBar) findViewById(R.id.footwork_ratingbar);
		// 网前
		netRating = (RatingBar) findViewById(R.id.net_ratingbar);
		// 防守
		defenseRating = (RatingBar) findViewById(R.id.defense_ratingbar);
		// 平抽
		driveRow.setOnClickListener(ratingClickListener);
		// 发球
		serveRow.setOnClickListener(ratingClickListener);
		// 步法
		footworkRow.setOnClickListener(ratingClickListener);
		// 网前
		netRow.setOnClickListener(ratingClickListener);
		// 防守
		defenseRow.setOnClickListener(ratingClickListener);

		// 头像图标
		avatarRow.setOnClickListener(editClickListener);
		// 自我介绍
		introRow.setOnClickListener(editClickListener);
		// 等级
		experienceRow.setOnClickListener(editClickListener);
		// 球龄
		playYearsRow.setOnClickListener(editClickListener);
		// 生日
		birthDateRow.setOnClickListener(editClickListener);
		// 身高
		heightRow.setOnClickListener(editClickListener);
		// 体重
		weightRow.setOnClickListener(editClickListener);
		// 地区
		regionRow.setOnClickListener(editClickListener);
		// 帐号
		accountRow.setOnClickListener(editClickListener);
		// 有帐号时显示帐号行
		if (!app.isLoggedIn()) {
			// The account row is shown only when a user is signed in.
			accountRow.setVisibility(View.GONE);
		} else {
			accountRow.setVisibility(View.VISIBLE);
		}

		// 头像
		if (!TextUtils.isEmpty(archive.remarks)) {
			// There is no fallback to category here. An empty remarks leaves the cover as the
			// layout defines it.
			imageLoader.displayImage(archive.remarks, coverImage);
		}
		// 等级
		experienceView.setText(TextUtil.levelName(archive.wrong));
		// 球龄
		if (archive.bestScore > 0) {
			// Values are written only when set, so empty fields keep whatever text the layout
			// gives them. For example, bestScore 3 shows "3年". The level text above is the
			// exception: it is written even when wrong is 0.
			playYearsView.setText(new StringBuilder().append(
					archive.bestScore.toString()).append("年").toString());
		}
		// 介绍
		if (!TextUtils.isEmpty(archive.code)) {
			introView.setText(archive.code);
		}
		// 昵称
		if (!TextUtils.isEmpty(archive.grade)) {
			// Only grade is shown as the name here, with no title fallback and no description.
			nameView.setText(archive.grade);
		}
		// 显示生日
		if (archive.date != null) {
			// A non-null date is formatted with the pattern yyyy年MM月dd日.
			birthDateView.setText(DateUtil.formatDate(archive.date,
					"yyyy年MM月dd日"));
		}
		// 身高
		if (archive.attempts > 0) {
			// Height gets a CM suffix and is shown only when attempts is positive. For example,
			// 175 shows "175CM".
			heightView
					.setText(new StringBuilder().append(archive.attempts.toString())
							.append("CM").toString());
		}
		// 体重
		if (archive.correct > 0) {
			// Weight works the same way with KG. For example, 65 shows "65KG".
			weightView
					.setText(new StringBuilder().append(archive.correct.toString())
							.append("KG").toString());
		}
		// 活动区域
		if (!TextUtils.isEmpty(archive.teacher)
				|| !TextUtils.isEmpty(archive.room)) {
			// The region is shown when either part is non-empty, and a null part becomes an empty
			// string. Teacher "A" with room null gives "A ".
			regionView.setText(new StringBuilder().append(archive.teacher == null ? "" : archive.teacher)
					.append(" ").append(archive.room == null ? "" : archive.room).toString());
		}
		// 平抽
		int bb = archive.vocabulary;
		// Each rating is unboxed to an int and passed to setRating as a float, so 0 shows no
		// filled stars. These are the five values that isRatingComplete checks.
		driveRating.setRating(bb);
		// 发球
		int ss = archive.reading;
		serveRating.setRating(ss);
		// 步法
		int cc = archive.writing;
		footworkRating.setRating(cc);
		// 网前
		int dd = archive.speaking;
		netRating.setRating(dd);
		// 防守
		int ee = archive.listening;
		defenseRating.setRating(ee);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results other than RESULT_OK are ignored for both request codes.
		if (resultCode == Activity.RESULT_OK) {
			// 图片返回
			if (requestCode == 3089) {
				// Request 3089 returns the image as a Parcelable Bitmap under "data". If there are
				// no extras, nothing is uploaded. The bitmap is kept in avatarBitmap and the
				// processing indicator is shown. setSportsmanFace then sends the bitmap with
				// uploadCallback; coverImage is not touched here.
				Bundle extras = data.getExtras();
				if (extras != null) {
					// 图片
					avatarBitmap = (Bitmap) extras.getParcelable("data");
					// 显示上传中
					showLoading(R.string.processing);
					// 上传图片
					app.services.user.setSportsmanFace(avatarBitmap, uploadCallback);
				}
			} else if (requestCode == 3112) {
				// A picked region arrives as an Assessment. Its teacher field (city) and room field
				// (district) are copied to the archive, and the region text is rebuilt at once.
				Bundle extras = data.getExtras();
				if (extras != null) {
					// Only the extras bundle is checked for null. The "instance" extra is cast to
					// Assessment, and its two fields overwrite the archive's region in memory
					// only, with no request made here.
					Assessment room = (Assessment) extras
							.getSerializable("instance");
					// 保存属性
					archive.teacher = room.teacher;
					archive.room = room.room;
					// 更新区域显示
					regionView.setText(new StringBuilder()
							.append(archive.teacher).append(" ")
							.append(archive.room).toString());
				}
			}
		}
	}

}
