/*
 * Form for posting a match report made of one picture and some text. The picture comes either from
 * a "BitmapUri" intent extra at start or from onActivityResult with request code 3079, and a popup
 * of radio buttons handles the report type. submitReport validates and sends the post, and the
 * response goes to shareCallback. The picked bitmap and the hasPicture, sending and submitting
 * flags are shared with the helper listener classes through package fields and static helpers.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Place;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.utils.BitmapUtil;
import belrilor.biewang.sport.utils.DensityUtils;

/**
 * 报道发帖页面
 */
public class ReportPostActivity extends BaseActivity {
	EditText contentEdit;
	TextView countText;
	ImageView picView;
	int reportType;
	Button submitButton;
	Bitmap pickedBitmap;
	private Uri bitmapUri;
	ImageButton cameraButton;
	ImageButton albumButton;
	PopupWindow typePopup;
	private RadioGroup typeGroup;

	// 校验并提交报道
	static void submitReport(ReportPostActivity activity) {
		// The post fields are filled before validation; only the image is replaced at the end, and
		// nothing is sent if a check fails.
		Post post = new Post();
		// This is a placeholder only, replaced by the encoded bitmap once validation passes.
		// postMatchReport sends summary as the image, tags as the text and likes as the privacy.
		if (activity.pickedBitmap == null) {
			post.summary = null;
		} else {
			post.summary = "pic";
		}
		post.tags = activity.contentEdit.getText().toString();
		post.likes = 0;
		// category comes from reportRequestId, which starts at 2. The intent id is passed
		// separately as reportType.
		post.category = String.valueOf(activity.reportRequestId);
		// The report is placed where the app last located the user (city in name, district in
		// address), when it has a location.
		Place location = activity.app.getLocation();
		// With no location the place fields keep whatever a new Post sets.
		if (location != null) {
			post.place.city = location.name;
			post.place.district = location.address;
			post.place.latitude = location.latitude;
			post.place.longitude = location.longitude;
		}
		// The picture is checked before the text, so when both are missing only the picture prompt
		// appears.
		if (activity.pickedBitmap == null) {
			activity.showToast("请先选择图片");
		} else if (TextUtils.isEmpty(post.tags)) {
			activity.showToast("请先输入内容");
		} else {
			activity.showLoading(R.string.msg_submitting);
			// Encoding happens only here, so a failed check never pays for it.
			post.summary = BitmapUtil.toBase64(activity.pickedBitmap);
			activity.app.services.news.postMatchReport(post, activity.reportType, activity.shareCallback);
		}
	}

	/**
	 * These static helpers let the listener classes reset the picture state on a given activity.
	 */
	static void clearPictureFlag(ReportPostActivity activity) {
		activity.hasPicture = false;
	}

	static void clearPickedBitmap(ReportPostActivity activity) {
		activity.pickedBitmap = null;
	}

	/**
	 * init控件
	 */
	@Override
	protected final void onInit() {
		super.onInit();
		reportType = getIntent().getIntExtra("id", 0);
		// 0 means the id extra was absent.
		if (reportType == 0) {
			finish();
			return;
		}
		setContentView(R.layout.activity_report_post);
		setupActionBar();

		getActionBarView().addRightItem(new ReportPostSubmitAction(this, getString(R.string.post_submit_title)));

		// The popup content is inflated without a parent and is owned by typePopup.
		View framLayout = View.inflate(this, R.layout.pop_timeline_my_profile_report_type, null);
		typeGroup = (RadioGroup) framLayout.findViewById(R.id.rg_report_type);
		typeGroup.setOnCheckedChangeListener(new ReportPostTypeCheckListener(this));

		// The popup is 190 by 150 dp converted to pixels, and the last argument makes it
		// focusable.
		typePopup = new PopupWindow(framLayout, DensityUtils.toPx(190, this), DensityUtils.toPx(150, this), true);
		// ColorDrawable(0) gives a fully transparent background.
		typePopup.setBackgroundDrawable(new ColorDrawable(0));

		// The view held as submitButton gets a down-arrow icon on its left and the category click
		// listener.
		submitButton = (Button) findViewById(R.id.delete_my_team_member_button);
		submitButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.menu_arrow_down, 0, 0, 0);
		submitButton.setOnClickListener(new ReportPostCategoryClickListener(this));

		contentEdit = (EditText) findViewById(R.id.sent_history_content);
		countText = (TextView) findViewById(R.id.text_last_message_count);
		contentEdit.addTextChangedListener(new ReportPostTextWatcher(this));

		picView = (ImageView) findViewById(R.id.sent_history_show_pic_small);

		Handler handler = new Handler();
		picView.setOnClickListener(new ReportPostPhotoClickListener(this, handler));

		// hasExtra is tested first, so getExtras is read only when the extra exists.
		if (getIntent().hasExtra("BitmapUri")) {
			bitmapUri = (Uri) getIntent().getExtras().get("BitmapUri");
		}

		// Seeding the picture here sets the same state that onActivityResult sets.
		if (bitmapUri != null) {
			pickedBitmap = BitmapUtil.decodeUri(getApplicationContext(), bitmapUri);
			picView.setImageBitmap(pickedBitmap);
			hasPicture = true;
		}
		albumButton = (ImageButton) findViewById(R.id.image_view_album);
		cameraButton = (ImageButton) findViewById(R.id.image_view_camera);
		// The album and camera buttons share one listener.
		albumButton.setOnClickListener(oauthClickListener);
		cameraButton.setOnClickListener(oauthClickListener);
	}

	ActivityApiCallback shareCallback = new ReportPostShareCallback(this, this);
	private View.OnClickListener oauthClickListener = new ReportPostOauthClickListener(this);
	boolean hasPicture = false;
	boolean sending = false;
	boolean submitting = false;
	final UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share", RequestType.SOCIAL);
	int reportRequestId = 2;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a successful result for request code 3079 replaces the picture; any other result
		// just goes to the superclass.
		if (resultCode == RESULT_OK && requestCode == 3079) {
			bitmapUri = (Uri) data.getExtras().get("BitmapUri");
			pickedBitmap = BitmapUtil.decodeUri(getApplicationContext(), bitmapUri);
			picView.setImageBitmap(pickedBitmap);
			hasPicture = true;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
