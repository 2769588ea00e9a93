/*
 * Lets the user write a reply, text plus an optional photo, to the topic whose id arrives in the
 * "id" extra. A photo given as a "BitmapUri" extra at start, or returned under request code 3079,
 * is decoded into photoBitmap and shown, and hasPhoto is set true. uploadCallback is built with
 * this activity for the upload response. The two static helpers reset the photo state from outside
 * the class.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ImageView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.BitmapUtil;

public class BBSReplyActivity extends BaseActivity {

	int topicId;
	EditText contentInput;
	ImageView photoView;
	Bitmap photoBitmap;

	ResponseCallback uploadCallback = new BBSReplyCallback(this, this);
	private Uri photoUri;
	boolean hasPhoto = false;

	@Override
	protected final void onInit() {
		super.onInit();

		Bundle extras = getIntent().getExtras();
		// Extras are read without a null check, so the intent must carry them. A missing key
		// yields 0.
		topicId = extras.getInt("id", 0);
		// An id of 0, or no id, closes the screen.
		if (topicId == 0) {
			this.finish();
			return;
		}

		setContentView(R.layout.activity_bbs_reply);
		getActionBarView().setTitle("跟帖");
		setupActionBar();
		getActionBarView().clearRightItems();
		getActionBarView().addRightItem(
				new BBSReplySubmitAction(this, "发布"));

		contentInput = (EditText) findViewById(R.id.reply_content);
		photoView = (ImageView) findViewById(R.id.new_post_image);

		Handler handler = new Handler();
		// The photo click listener gets this activity and a Handler created here.
		photoView.setOnClickListener(new BBSReplyPhotoClickListener(this, handler));

		if (getIntent().hasExtra("BitmapUri")) {
			photoUri = (Uri) getIntent().getExtras().get("BitmapUri");
		}
		if (photoUri != null) {
			photoBitmap = BitmapUtil.decodeUri(getApplicationContext(), photoUri);
			photoView.setImageBitmap(photoBitmap);
			hasPhoto = true;

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 3079:
				photoUri = (Uri) data.getExtras().get("BitmapUri");
				photoBitmap = BitmapUtil.decodeUri(getApplicationContext(),
						photoUri);
				photoView.setImageBitmap(photoBitmap);
				hasPhoto = true;
				break;

			default:
				break;
			}
		}
		// The base class sees every result, whether or not it was handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Resets only the flag. The bitmap stays until clearPhotoBitmap is called.
	 */
	static void resetPhotoState(BBSReplyActivity activity) {
		activity.hasPhoto = false;
	}

	static void clearPhotoBitmap(BBSReplyActivity activity) {
		activity.photoBitmap = null;
	}

}
