/*
 * Edits a team passed as the "instance" extra. onInit fills the labels, the logo and two
 * toggle-and-text pairs from the team, then attaches a row click listener, toggle listeners and a
 * save action in the action bar. The four toggle helpers keep each ToggleButton and its boolean
 * flag in step. validateInput reads those flags to decide whether the matching text is required,
 * then copies the inputs into the team. A picture returned under request code 3079 is uploaded at
 * once as a Base64 string, together with the team id.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.request.ArrayRequest;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.request.TeamApi;
import belrilor.biewang.sport.utils.BitmapUtil;

public class MatchTeamEditActivity extends BaseActivity {

	TeamInfo team;
	private ImageLoader imageHelper;
	View nameRow;
	View faceRow;
	View introRow;
	View recruitRow;
	View memberRow;
	View saveRow;
	/**
	 * Holds the last picture returned to onActivityResult; it is set just before the upload
	 * starts.
	 */
	Bitmap pendingBitmap;
	ImageView faceView;
	TextView nameView;
	TextView introView;
	TextView recruitView;
	TextView memberView;
	TextView contactView;
	EditText nameInput;
	EditText introInput;
	EditText recruitInput;
	EditText memberInput;
	EditText contactInput;
	ToggleButton firstToggle;
	ToggleButton secondToggle;
	EditText strategyInput;
	EditText recruitTextInput;
	/**
	 * These mirror the two toggles. validateInput requires the matching text only while a flag is
	 * true.
	 */
	boolean recruitFlag;
	boolean strategyFlag;

	private View.OnClickListener rowListener = new MatchTeamEditClickListener(this);

	DialogInterface.OnClickListener faceDialogOk = new TeamNameDialogListener(
			MatchTeamEditActivity.this);

	DialogInterface.OnClickListener faceDialogCancel = new HomeColorDialogListener(
			MatchTeamEditActivity.this);

	DialogInterface.OnClickListener cameraDialog = new AwayColorDialogListener(
			MatchTeamEditActivity.this);

	DialogInterface.OnClickListener galleryDialog = new ActiveAreaDialogListener(
			MatchTeamEditActivity.this);

	DialogInterface.OnClickListener cancelDialog = new IntroductionDialogListener(
			MatchTeamEditActivity.this);

	ActivityApiCallback teamCallback = new MatchTeamEditCallback(
			MatchTeamEditActivity.this, this);

	private ResponseCallback uploadCallback = new TeamLogoUploadCallback(
			MatchTeamEditActivity.this, this);

	/**
	 * Changing a toggle through these helpers, rather than through setChecked alone, keeps its
	 * flag equal to the checked state.
	 */
	final void selectFirstToggle() {
		firstToggle.setChecked(true);
		strategyFlag = true;
	}

	final void clearFirstToggle() {
		firstToggle.setChecked(false);
		strategyFlag = false;
	}

	final void selectSecondToggle() {
		secondToggle.setChecked(true);
		recruitFlag = true;
	}

	final void clearSecondToggle() {
		secondToggle.setChecked(false);
		recruitFlag = false;
	}

	// Copies the inputs into the team; returns false when a required field is empty
	static boolean validateInput(MatchTeamEditActivity activity) {
		// Example: name "Lions", first flag on, strategy input "  ". The trimmed strategy is
		// empty, so the toast shows, focus moves to that input and false is returned, yet
		// team.name has already become "Lions". An empty text with its flag off leaves the team's
		// earlier text unchanged. The name is read without trimming.
		boolean valid = false;
		String name = activity.nameView.getText().toString();
		String strategy = activity.strategyInput.getText().toString().trim();
		String recruit = activity.recruitTextInput.getText().toString().trim();
		if (TextUtils.isEmpty(name)) {
			activity.showToast("请输入队伍名称");
		} else {
			activity.team.name = name;
			if (TextUtils.isEmpty(strategy)) {
				if (activity.strategyFlag) {
					activity.showToast("请输入约战信息");
					activity.strategyInput.requestFocus();
					return valid;
				}
			} else {
				// A non-empty text is copied even when its toggle is off.
				activity.team.strategyText = strategy;
			}
			if (TextUtils.isEmpty(recruit)) {
				if (activity.recruitFlag) {
					activity.showToast("请输入队员招募信息");
					activity.recruitTextInput.requestFocus();
					return valid;
				}
			} else {
				activity.team.recruitText = recruit;
			}
			valid = true;
		}
		return valid;
	}

	@Override
	protected final void onInit() {
		super.onInit();
		team = (TeamInfo) getIntent().getSerializableExtra("instance");
		if (team == null) {
			finish();
		} else {
			imageHelper = ImageLoader.getInstance(this);
			setContentView(R.layout.activity_team_edit);

			getActionBarView().setTitle("队伍编辑");
			setupActionBar();
			getActionBarView().addRightItem(new TeamEditSaveAction(this, "保存"));
			
			nameRow = findViewById(R.id.row_name);
			faceRow = findViewById(R.id.row_face);
			introRow = findViewById(R.id.row_introduction);
			recruitRow = findViewById(R.id.row_recruit);
			memberRow = findViewById(R.id.row_member);
			saveRow = findViewById(R.id.layout_action);
			faceView = (ImageView) findViewById(R.id.img_team_face);
			nameView = (TextView) findViewById(R.id.txt_record_name);
			introView = (TextView) findViewById(R.id.txt_team_introduction);
			recruitView = (TextView) findViewById(R.id.txt_team_recruit);
			memberView = (TextView) findViewById(R.id.txt_team_member);
			contactView = (TextView) findViewById(R.id.txt_contact);
			strategyInput = (EditText) findViewById(R.id.edit_strategy);
			recruitTextInput = (EditText) findViewById(R.id.edit_recruit_strategy);

			imageHelper.displayImage(team.logoUrl, faceView);
			nameView.setText(team.name);

			// Each of these four labels shows its team value, or the placeholder 暂无 when the value
			// is null or empty, since TextUtils.isEmpty treats both alike.
			if (!TextUtils.isEmpty(team.homeColor)) {
				introView.setText(team.homeColor);
			} else {
				introView.setText("暂无");
			}
			if (!TextUtils.isEmpty(team.awayColor)) {
				recruitView.setText(team.awayColor);
			} else {
				recruitView.setText("暂无");
			}
			if (!TextUtils.isEmpty(team.activeArea)) {
				memberView.setText(team.activeArea);
			} else {
				memberView.setText("暂无");
			}
			if (!TextUtils.isEmpty(team.introduction)) {
				contactView.setText(team.introduction);
			} else {
				contactView.setText("暂无");
			}

			firstToggle = (ToggleButton) findViewById(R.id.toggle_strategy);
			// Only 0 and 1 are handled. Any other value leaves the toggle as the layout set it,
			// and strategyFlag stays at its default, false.
			if (team.strategyFlag == 0) {
				clearFirstToggle();
			} else if (1 == team.strategyFlag) {
				selectFirstToggle();
			}
			// The listener is attached after the initial state is applied, so applying that state
			// does not trigger it.
			firstToggle
					.setOnCheckedChangeListener(new ArrangeGameCheckedListener(
							MatchTeamEditActivity.this));
			strategyInput.setText(team.strategyText);

			secondToggle = (ToggleButton) findViewById(R.id.toggle_recruit);
			if (team.recruitFlag == 0) {
				clearSecondToggle();
			} else if (1 == team.recruitFlag) {
				selectSecondToggle();
			}
			secondToggle
					.setOnCheckedChangeListener(new RecruitCheckedListener(
							MatchTeamEditActivity.this));
			recruitTextInput.setText(team.recruitText);

			nameRow.setOnClickListener(rowListener);
			faceRow.setOnClickListener(rowListener);
			introRow.setOnClickListener(rowListener);
			recruitRow.setOnClickListener(rowListener);
			memberRow.setOnClickListener(rowListener);
			saveRow.setOnClickListener(rowListener);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result with request code 3079 is handled. The picture comes back as a
		// Bitmap under the "data" extra; if the extras bundle is missing, nothing happens.
		if (resultCode == RESULT_OK && requestCode == 3079) {
			Bundle extras = data.getExtras();
			if (extras != null) {
				pendingBitmap = (Bitmap) extras.getParcelable("data");
				showLoading(R.string.progress_submit);
				String url = TeamApi.buildUrl("team/edit_team_face/");
				// The bitmap is sent as a Base64 string in the "data" form field, alongside
				// "team_id".
				String faceData = BitmapUtil.toBase64(pendingBitmap);
				Map params = new HashMap();
				params.put("team_id", team.teamId.toString());
				params.put("data", faceData);
				new ArrayRequest(app.services.team, url, params, uploadCallback)
						.execute3();
			}
		}

	}
}
