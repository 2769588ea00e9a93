/*
 * Shows the match centre for the id passed in the "id" extra, and closes at once when that id is
 * missing or 0. onInit sizes two tiles to the screen width less 16dp, with a height of half that.
 * It attaches the navigation listener to both tiles and requests the match categories, sending the
 * result to requestCallback. updateMatchView puts the current match name in the action bar,
 * shortened when long, and labels the tiles. Dialog id -268369914 builds a single-choice dialog
 * over the shared SelectableAdapter, whose picks go to dialogListener.
 */
package belrilor.biewang.sport.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SelectableAdapter;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.model.NameValue;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.DensityUtils;
import belrilor.biewang.sport.widget.MyActionBar;

/**
 * 比赛中心
 *
 */
public class MatchCenterActivity extends BaseActivity {

	private Integer matchId;
	/**
	 * Must be set before updateTitle runs, since updateTitle reads match.name.
	 */
	NameValue match;
	View headerView;
	View teamOneView;
	View teamTwoView;
	private TextView teamOneLogo;
	private TextView teamTwoLogo;
	List matchList;
	SelectableAdapter adapter;
	/**
	 * Kept because updateTitle later writes the match name into it.
	 */
	MyActionBar actionBar;
	// 信息回调
	private ResponseCallback requestCallback  = new MatchCenterCallback(this, this);
	// 条件选择
	MatchCenterFilterListener detailListener  = new MatchCenterFilterListener(this);
	// 过滤监听
	private DialogInterface.OnClickListener dialogListener = new MatchSelectDialogListener(this);

	// 标题过长时截断显示
	static void updateTitle(MatchCenterActivity activity) {
		// Names longer than 10 chars are cut to their first 9 chars plus "...". A 12-char name
		// shows 9 chars and the dots, while a name of exactly 10 chars is shown whole.
		if (activity.match.name.length() > 10) {
			activity.actionBar.setTitle(activity.match.name.substring(0, 9) + "...");
		} else {
			activity.actionBar.setTitle(activity.match.name);
		}
	}
	
	/**
	 * Shows the selected group: its name as the title, and the schedule and ranking tiles.
	 */
	static void updateMatchView(MatchCenterActivity activity) {
		updateTitle(activity);
		activity.teamOneLogo.setText("比赛赛程");
		activity.teamTwoLogo.setText("排行榜");
	}

	@Override
	protected final void onInit() {
		super.onInit();
		
		// 请求参数
		matchId = getIntent().getIntExtra("id", 0);
		// getIntExtra returns the default 0 when the extra is missing, so 0 means no id. The boxed
		// value is unboxed for the comparison.
		if (matchId == 0) { finish(); return; }

		// 初始化视图
		setContentView(R.layout.activity_match_center);
		actionBar = getActionBarView();
		actionBar.setTitle("比赛中心");
		setupActionBar();
		
		// 初始化视图
		int w = (metrics.widthPixels - DensityUtils.dpToPx(this, 16.0F));
		int h = w/2;
		headerView   = findViewById(R.id.header_view);
		teamOneView  = findViewById(R.id.team_one);
		teamTwoView  = findViewById(R.id.team_two);
		teamOneLogo  = (TextView)findViewById(R.id.team_one_logo);
		teamTwoLogo  = (TextView)findViewById(R.id.team_two_logo);
		teamOneLogo.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
		teamTwoLogo.setLayoutParams(new RelativeLayout.LayoutParams(w, h));
		// clickListener is declared at the end of the class, but all field initializers run at
		// construction, before onInit, so it is already set here.
		teamOneView.setOnClickListener(clickListener);
		teamTwoView.setOnClickListener(clickListener);
		
		// 初始化
		adapter = new SelectableAdapter(this);
		
		// 请求数据
		showLoading(R.string.msg_loading);
		app.services.match.getMatchCategory(matchId, requestCallback);
		
	}
	
	// 创建选择对话框
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		
		switch (id) {
		// Only this id builds the choice dialog. It has an empty title and reports the picked item
		// to dialogListener.
		case -268369914:
			dialog = DialogUtils.showSingleChoiceDialog(this, "", adapter, dialogListener);
			break;
		default:
			// Any other id falls back to the base class, so its dialogs still work.
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
    // 详情跳转监听
	private View.OnClickListener clickListener = new MatchCenterNavListener(this);
	
}
