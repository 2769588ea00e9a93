/*
 * Shows one user's basketball archive, a SixPartScore loaded by the id in the "id" intent extra.
 * onInit checks the id, looks up the views and starts the request with dataCallback. bindArchive
 * fills the name, info, introduction, level, years and position texts and seven rating bars. It
 * then chooses between owner actions in the action bar and the bottom button row shown for other
 * users. An edited copy returned under request code 3110 replaces the archive, is rebound and
 * becomes this screen's result, which a back press also returns.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.SixPartScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.ActionBarMenu;

/**
 * 篮球用户档案
 */
public class ArchiveBasketballActivity extends BaseActivity {
	/**
	 * Id from the "id" extra. getIntExtra gives 0 when it is absent, and 0 closes the screen in
	 * onInit.
	 */
	private Integer archiveId;
	/** 封面图标 */
	private ImageView coverImage;
	/** 主要内容 */
	private View contentLayout;
	/** 动作 */
	private View actionLayout;
	/** 编辑 */
	private TextView editButton;
	/** 删除 */
	private TextView deleteButton;
	/** 菜单动作 */
	private ActionBarMenu menuListener;
	/** 弹出框 */
	PopupWindow popupWindow;
	/** 显示名字 */
	private TextView nameView;
	/** 年龄身高体重地区 */
	private TextView infoView;
	/** 个人介绍 */
	private TextView introView;
	/** 经验等级 */
	private TextView experienceView;
	/** 运动年限 */
	private TextView playYearsView;
	/** 位置 */
	private TextView positionView;
	/** 投篮 */
	private RatingBar shootRating;
	/** 篮板 */
	private RatingBar reboundRating;
	/** 助攻 */
	private RatingBar passRating;
	/** 抢断 */
	private RatingBar stealRating;
	/** 盖帽 */
	private RatingBar blockRating;
	/** 突破 */
	private RatingBar dribbleRating;
	/** 防守 */
	private RatingBar defenseRating;
	/** 异步加载图片 */
	private ImageLoader imageLoader;
	/** 运动 */
	SixPartScore archive;
	/** 档案是否有更新 */
	private boolean archiveModified = false;
	/** 按钮点击 */
	private View.OnClickListener clickListener = new BasketballProfileClickListener(this);
	/** 获取用户档案回调 */
	private ResponseCallback dataCallback = new BasketballLoadCallback(this,
			this);

	/** 绑定数据 */
	final void bindArchive() {
		// 计算平均分数
		archive.computeAverage();
		// 显示图标
		if (!TextUtils.isEmpty(archive.remarks)) {
			// computeAverage runs before anything reads archive.average, which feeds the shoot
			// bar. The cover comes from remarks when it is non-empty, otherwise from category.
			imageLoader.displayImage(archive.remarks, coverImage);
		} else {
			imageLoader.displayImage(archive.category, coverImage);
		}
		// grade wins over title for the name, and a non-empty description is added in full-width
		// parentheses after whichever is used. Example: empty grade, title "A", description "B"
		// gives "A（B）".
		if (!TextUtils.isEmpty(archive.grade)) {
			if (!TextUtils.isEmpty(archive.description)) {
				nameView.setText(new StringBuilder().append(archive.grade)
						.append("（").append(archive.description).append("）")
						.toString());
			} else {
				nameView.setText(archive.grade);
			}
		} else if (!TextUtils.isEmpty(archive.description)) {
			nameView.setText(new StringBuilder().append(archive.title)
					.append("（").append(archive.description).append("）")
					.toString());
		} else {
			nameView.setText(archive.title);
		}

		// 设置人的信息
		StringBuffer buffer = new StringBuffer();
		// 显示生日
		String generation = DateUtil.generationLabel(archive.date);
		// When DateUtil returns no generation label, the info text starts directly with the
		// height.
		if (!TextUtils.isEmpty(generation)) {
			buffer.append(generation).append(" ");
		}
		// 身高
		buffer.append("身高：").append(archive.attempts).append("CM ");
		// 体重
		buffer.append("体重：").append(archive.correct).append("KG \n");
		// 活动区域
		buffer.append("活动区域：");
		// Only a missing room is replaced by "暂无"; a missing teacher is simply left out. Example:
		// attempts 190, correct 85, teacher empty, room "C" gives "身高：190CM 体重：85KG \n活动区域：C".
		if (!TextUtils.isEmpty(archive.teacher)) {
			buffer.append(archive.teacher).append(" ");
		}
		if (!TextUtils.isEmpty(archive.room)) {
			buffer.append(archive.room);
		} else {
			buffer.append("暂无");
		}
		infoView.setText(buffer.toString());
		// 个人介绍
		if (!TextUtils.isEmpty(archive.code)) {
			introView.setText(archive.code);
		} else {
			introView.setText("懒人一枚，没有自我介绍");
		}
		// 活动经验
		if (archive.wrong > 0) {
			// A level of zero or less sets the view to GONE, so it takes no space.
			experienceView.setVisibility(View.VISIBLE);
			// 显示等级文字
			experienceView.setText(TextUtil.levelName(archive.wrong));
		} else {
			experienceView.setVisibility(View.GONE);
		}
		// 运动年限
		playYearsView.setText(new StringBuilder().append(
				archive.bestScore.toString()).append("年").toString());
		// 位置
		positionView.setText(archive.status);
		// 综合
		shootRating.setRating(archive.average);
		// 篮板
		reboundRating.setRating(archive.vocabulary);
		// 助攻
		passRating.setRating(archive.reading);
		// 抢断
		stealRating.setRating(archive.writing);
		// 盖帽
		blockRating.setRating(archive.speaking);
		// 突破
		dribbleRating.setRating(archive.listening);
		// 防守
		defenseRating.setRating(archive.grammar);
		// 属于自己
		if (archive.total.equals(app.userProfile.id)) {
			// 隐藏底部
			actionLayout.setVisibility(View.GONE);
			// Clearing first keeps a rebind after an edit from adding a duplicate menu or edit
			// item. The owner never sees the bottom row.
			getActionBarView().clearRightItems();
			// 显示菜单
			if (archive.penalty > 0) {
				// A positive penalty gives a menu item with a focusable popup holding cancel and
				// edit buttons on a transparent background. Otherwise a single "编辑" item is added.
				View view = View.inflate(this, R.layout.archive_menu_popup, null);
				Button cancel = (Button) view.findViewById(R.id.cancel_button);
				Button edit = (Button) view.findViewById(R.id.menu_edit_button);
				// 新建弹框
				popupWindow = new PopupWindow(view,
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT, true);
				// 设置背景
				popupWindow.setBackgroundDrawable(new ColorDrawable(0));
				// 非编辑状态
				menuListener = new BasketballMenuAction(this);
				// popupWindow is package-visible, so the listeners built here with this activity
				// can reach it from the same package.
				getActionBarView().addRightItem(menuListener);
				// 隐藏弹框
				cancel.setOnClickListener(new BasketballMenuDismissListener(this));
				// 编辑键点击
				edit.setOnClickListener(new BasketballMenuEditClickListener(this));
			} else {
				// 直接编辑
				getActionBarView().addRightItem(
						new BasketballEditAction(this, "编辑"));
			}
		}
		// 他人档案
		else {
			// For other users' archives the bottom row is shown, and one clickListener serves both
			// of its buttons.
			actionLayout.setVisibility(View.VISIBLE);
			editButton = (TextView) findViewById(R.id.btnLink);
			deleteButton = (TextView) findViewById(R.id.btnChat);
			// 绑定事件
			editButton.setOnClickListener(clickListener);
			deleteButton.setOnClickListener(clickListener);
		}
		// The content is revealed only after every view above has been filled.
		contentLayout.setVisibility(View.VISIBLE);
	}

	@Override
	protected final void onInit() {
		super.onInit();
		// 获取数据
		archiveId = getIntent().getIntExtra("id", 0);
		// 读取不到数据
		if (archiveId == 0) {
			// A missing id ends the screen before a layout is set or a request is made.
			finish();
		} else {
			// 异步加载图片
			imageLoader = ImageLoader.getInstance(this);
			// 内容布局
			setContentView(R.layout.archive_basketball);
			// 标题
			getActionBarView().setTitle("篮球");
			// 退出
			setupActionBar();
			// 内容
			contentLayout = findViewById(R.id.content_layout);
			// 档案动作
			actionLayout = findViewById(R.id.action_layout);
			// These lookups depend on setContentView above, because findViewById returns null
			// before the layout is inflated.
			coverImage = (ImageView) findViewById(R.id.cover_image);
			nameView = (TextView) findViewById(R.id.name_view);
			// Ids are used as they stand in archive_basketball: shoot uses smash_ratingbar, steal
			// uses serve_ratingbar and dribble uses drive_ratingbar.
			shootRating = (RatingBar) findViewById(R.id.smash_ratingbar);
			infoView = (TextView) findViewById(R.id.info_view);
			experienceView = (TextView) findViewById(R.id.experience_view);
			introView = (TextView) findViewById(R.id.intro_view);
			playYearsView = (TextView) findViewById(R.id.play_years_view);
			positionView = (TextView) findViewById(R.id.position_view);
			// bindArchive fills shoot from the average, then rebound, pass, steal, block, dribble and
			// defense from vocabulary, reading, writing, speaking, listening and grammar, in that
			// order.
			reboundRating = (RatingBar) findViewById(R.id.rebound_ratingbar);
			passRating = (RatingBar) findViewById(R.id.pass_ratingbar);
			stealRating = (RatingBar) findViewById(R.id.serve_ratingbar);
			blockRating = (RatingBar) findViewById(R.id.block_ratingbar);
			dribbleRating = (RatingBar) findViewById(R.id.drive_ratingbar);
			defenseRating = (RatingBar) findViewById(R.id.basketball_defense_ratingbar);

			// The loading indicator covers the fetch. bindArchive needs archive to be set, so it
			// cannot run before the data arrives.
			showLoading(R.string.loading);
			// 获取数据
			app.services.user.getSportsmanWithId(archiveId, dataCallback);
		}
	}

	@Override
	public final void setupActionBar() {
		// After an edit, each call stores the current archive under "instance" as the result
		// before the action bar is set up.
		if (this.archiveModified) {
			this.setResult(RESULT_OK,
					new Intent().putExtra("instance", this.archive));
		}
		super.setupActionBar();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result for request code 3110 is handled, and the returned Intent must carry
		// an extras bundle.
		if (RESULT_OK == resultCode && requestCode == 3110) {
			Bundle bd = data.getExtras();
			// The flag and the new model are set before setupActionBar, so the stored result is
			// the new copy, and bindArchive then redraws from it. A null model changes nothing.
			SixPartScore model = (SixPartScore) bd
					.getSerializable("instance");
			// 更新内容
			if (model != null) {
				// 标记已修改
				archiveModified = true;
				// 更新数据
				archive = model;
				// 更新返回结果
				setupActionBar();
				// 重新绑定
				bindArchive();
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With unsaved changes, back stores the archive as the result, closes the screen and
		// reports the key as handled. Other keys go to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && archiveModified) {
			// This uses the "instance" key, the same one setupActionBar uses.
			setResult(RESULT_OK,
					new Intent().putExtra("instance", archive));
			finish();
			return true;
		} else {
			// 其他键
			return super.onKeyDown(keyCode, event);
		}
	}
}
