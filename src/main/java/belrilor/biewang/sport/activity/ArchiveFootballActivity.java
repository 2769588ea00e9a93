/*
 * Displays one football archive, a SevenPartScore. onInit reads an "id" extra and finishes at once
 * when it is 0; otherwise it binds the views and asks getSportsmanWithId for the archive, with
 * dataListener receiving the reply. refreshView rebuilds every view from the archive field. An
 * edited archive returned under request 3110 replaces the field, sets archiveChanged and redraws
 * the screen. From then on, setupActionBar and the back key both hand the archive back as the
 * RESULT_OK result.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.SevenPartScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.ActionBarMenu;

public class ArchiveFootballActivity extends BaseActivity {
	
	/**
	 * Read from an int extra. 0 is the default when the extra is missing, and means there is
	 * nothing to load.
	 */
	private Integer archiveId;
	
	private View editRow;
	private View actionRow;
	
	private ImageView avatarView; //个人头像
	private TextView nameView; //姓名
	private RatingBar ratingOne;
	private TextView areaView; //活动区域
	private TextView positionView; //等级
	private TextView noteView; //备注
	private TextView ageView;
	private TextView teamView;
	private RatingBar ratingTwo;
	private RatingBar ratingThree;
	private RatingBar ratingFour;
	private RatingBar ratingFive;
	private RatingBar ratingSix;
	private RatingBar ratingSeven;
	private RatingBar ratingEight;
	
	private TextView editView;
	private TextView deleteView;
	
	private ImageLoader imageLoader;
	
	SevenPartScore archive;
	
	/**
	 * Becomes true only after an edited archive arrives. It decides whether setupActionBar and the
	 * back key return the archive.
	 */
	private boolean archiveChanged = false;
	
	PopupWindow popupMenu;
	
	private ActionBarMenu menuHelper;
	
	@Override
	protected final void onInit() {
		super.onInit();
		
		archiveId = getIntent().getIntExtra("id", 0);
		if(archiveId == 0) {
			// With no id the activity finishes and no views are looked up.
			finish();
		} else {
		
			imageLoader = ImageLoader.getInstance(this);
			
			setContentView(R.layout.archive_football);
			
			getActionBarView().setTitle("足球");
			setupActionBar();
			
			editRow = findViewById(R.id.edit);
			actionRow = findViewById(R.id.action);
			
			avatarView = (ImageView) findViewById(R.id.user_photo);
			nameView = (TextView) findViewById(R.id.team_text);
			ratingOne = (RatingBar) findViewById(R.id.rating_one);
			areaView = (TextView) findViewById(R.id.info_text);
			positionView = (TextView) findViewById(R.id.level_text);
			noteView = (TextView) findViewById(R.id.position);
			ageView = (TextView) findViewById(R.id.age_text);
			teamView = (TextView) findViewById(R.id.name);
			ratingTwo = (RatingBar) findViewById(R.id.rating_two);
			ratingThree = (RatingBar) findViewById(R.id.rating_three);
			ratingFour = (RatingBar) findViewById(R.id.rating_four);
			ratingFive = (RatingBar) findViewById(R.id.rating_five);
			ratingSix = (RatingBar) findViewById(R.id.rating_six);
			ratingSeven = (RatingBar) findViewById(R.id.rating_seven);
			ratingEight = (RatingBar) findViewById(R.id.rating_eight);
			
			// The loading indicator is shown before the request starts, so it covers the whole
			// wait.
			showLoading(R.string.loading);
			app.services.user.getSportsmanWithId(archiveId, dataListener);
			
		}
	}
	
	/**
	 * Rebuilds every field from archive. computeAverage runs first so that average is current before
	 * ratingOne reads it.
	 */
	final void refreshView() {
		archive.computeAverage();
		
		if(!TextUtils.isEmpty(archive.remarks)) {
			imageLoader.displayImage(archive.remarks, avatarView);
		} else {
			imageLoader.displayImage(archive.category, avatarView);
		}
		
		// 姓名 (昵称】
		if(!TextUtils.isEmpty(archive.grade)) {
			if(!TextUtils.isEmpty(archive.description)) {
				nameView.setText(new StringBuilder(String.valueOf(archive.grade)).append("（").append(archive.description).append("）").toString());
			} else {
				nameView.setText(archive.grade);
			}
			
		} else {
			if(!TextUtils.isEmpty(archive.description)) {
				nameView.setText(new StringBuilder(String.valueOf(archive.title)).append("（").append(archive.description).append("）").toString());
			} else {
				nameView.setText(archive.title);
			}
		}
		
		//身高 + 体重 + 训练地点
		StringBuffer sb = new StringBuffer();
		// With an empty age label, attempts 180, correct 75, teacher "A" and no room, the text
		// reads "身高：180CM 体重：75KG \n活动区域：A 暂无".
		String ageLabel = DateUtil.generationLabel(archive.date);
		if(!TextUtils.isEmpty(ageLabel))   // 年龄 代
			sb.append(ageLabel).append(" ");
		
		sb.append("身高：").append(archive.attempts).append("CM ") // 身高
			.append("体重：").append(archive.correct).append("KG \n") // 体重
			.append("活动区域：");
		if(!TextUtils.isEmpty(archive.teacher))
			sb.append(archive.teacher).append(" ");
		if(!TextUtils.isEmpty(archive.room)) // 场地
			sb.append(archive.room);
		else
			sb.append("暂无");
		areaView.setText(sb.toString());
		
		// 个人备注
		if(!TextUtils.isEmpty(archive.code)) {
			// Falls back to a fixed line when code is empty.
			noteView.setText(archive.code);
		} else {
			noteView.setText("懒人一枚，没有自我介绍");
		}
		
		// 等级
		if(archive.wrong > 0) {
			// The level view is hidden entirely when wrong is 0 or less, so it leaves no blank
			// space.
			positionView.setVisibility(View.VISIBLE);
			positionView.setText(TextUtil.levelName(archive.wrong));
		} else {
			positionView.setVisibility(View.GONE);
		}
		
		// The age is shown with no check, so bestScore 0 shows "0年"; bestScore must be non-null
		// here.
		ageView.setText(new StringBuilder(archive.bestScore.toString()).append("年").toString());
		teamView.setText(archive.status);
		
		// average is current from the computeAverage call at the top. The other bars show
		// vocabulary, reading, writing, speaking, listening, pronunciation and grammar, in that
		// order.
		ratingOne.setRating(archive.average);
		ratingTwo.setRating(archive.vocabulary);
		ratingThree.setRating(archive.reading);
		ratingFour.setRating(archive.writing);
		ratingFive.setRating(archive.speaking);
		ratingSix.setRating(archive.listening);
		ratingSeven.setRating(archive.pronunciation);
		ratingEight.setRating(archive.grammar);
		
		// total must not be null here. The owner gets action-bar actions, and other viewers get
		// the edit and delete row instead.
		if(archive.total.equals(app.userProfile.id)) {
			actionRow.setVisibility(View.GONE);
			// Clearing first keeps right items from piling up when refreshView runs again after an
			// edit.
			getActionBarView().clearRightItems();
			
			// Archives with a penalty above 0 get a popup holding delete and modify. All others get a
			// single edit action.
			if(archive.penalty > 0) {
				View contentView = View.inflate(this, R.layout.archive_football_popup, null);
				Button button1 = (Button) contentView.findViewById(R.id.popup_delete);
				Button button2 = (Button) contentView.findViewById(R.id.modify);
				
				// A focusable popup (last argument true) with a transparent ColorDrawable(0)
				// background. It is stored in the package-private popupMenu field.
				popupMenu = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
				popupMenu.setBackgroundDrawable(new ColorDrawable(0));
				
				menuHelper = new ArchiveFootballPopupAction(this);
				getActionBarView().addRightItem(menuHelper);
				
				button1.setOnClickListener(new ArchiveFootballDismissListener(this));
				button2.setOnClickListener(new ArchiveFootballPopupEditListener(this));
			} else {
				getActionBarView().addRightItem(new ArchiveFootballEditAction(this, "编辑"));
			}
			
			
		} else {
			actionRow.setVisibility(View.VISIBLE);
			
			// Both buttons share clickListener.
			deleteView = (TextView) findViewById(R.id.btnChat);
			editView = (TextView) findViewById(R.id.btnLink);
			
			deleteView.setOnClickListener(clickListener);
			editView.setOnClickListener(clickListener);
			
		}
		
		// editRow is made visible in either branch, after the fill completes.
		editRow.setVisibility(View.VISIBLE);
	}
	
	@Override
	public final void setupActionBar() {
		// Runs from onInit while archiveChanged is still false, and again from onActivityResult
		// after it turns true. This way the result intent is set as soon as an edit arrives.
		if(archiveChanged)
			setResult(RESULT_OK, new Intent().putExtra("instance", archive));
		
		super.setupActionBar();
	}

	private View.OnClickListener clickListener = new ArchiveFootballClickListener(this);
	private ResponseCallback dataListener = new ArchiveFootballCallback(this, this);
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(RESULT_OK == resultCode) {
			switch (requestCode) {
			case 3110:
				Bundle bundle = data.getExtras();
				SevenPartScore s = (SevenPartScore) bundle.getSerializable("instance");
				
				// A null archive in the extras leaves everything unchanged. Otherwise
				// setupActionBar runs first to record the result, then refreshView clears and
				// re-adds the owner's right items.
				if(s != null) {
					archiveChanged = true;
					archive = s;
					
					setupActionBar();
					refreshView();
				}
				break;
			default:
				break;
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		
		// Back after a change sets the result, finishes and consumes the key. Any other key, or
		// back with no change, goes to the base handler.
		if(keyCode == KeyEvent.KEYCODE_BACK && archiveChanged) {
			setResult(RESULT_OK, new Intent().putExtra("instance", archive));
			finish();
			result = true;
		}
		
		if(!result)
			result = super.onKeyDown(keyCode, event);
		
		return result;
	}
	
}
