/*
 * Lets the user write a new forum post, with a title, body text and an optional photo, for the
 * topic whose id arrives in the "id" extra. A photo can come in as a "BitmapUri" extra at start,
 * or as a result under request code 3079. Either way it is decoded into photoBitmap, shown in
 * photoView, and hasPhoto is set true. uploadCallback is built with this activity, and the two
 * static helpers let outside code clear the photo flag and bitmap.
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

public class BBSPostActivity extends BaseActivity {

	String tag;

	int topicId;
	EditText titleInput, contentInput;

	ImageView photoView;
	Bitmap photoBitmap;

	ResponseCallback uploadCallback = new BBSPostCallback(this, this);
	private Uri photoUri;
	boolean hasPhoto;

	@Override
	protected final void onInit() {
		super.onInit();

		Bundle extras = getIntent().getExtras();
		// getExtras is used without a null check, so the intent must carry extras. A missing key
		// yields 0.
		topicId = extras.getInt("id", 0);
		// An id of 0, or no id, closes the screen.
		if (topicId == 0) {
			this.finish();
			return;
		}

		tag = getIntent().getStringExtra("tag");

		setContentView(R.layout.activity_bbs_post);
		getActionBarView().setTitle("发帖");
		setupActionBar();
		getActionBarView().clearRightItems();
		getActionBarView().addRightItem(
				new BBSPostSubmitAction(this, "发布"));

		titleInput = (EditText) findViewById(R.id.article_title);
		contentInput = (EditText) findViewById(R.id.new_post_content);
		photoView = (ImageView) findViewById(R.id.new_post_image);

		Handler handler = new Handler();
		// A Handler is made here and given to the photo click listener together with this
		// activity.
		photoView.setOnClickListener(new BBSPostPhotoClickListener(this, handler));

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
		// The base class also receives every result, including those handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Clears only the flag. photoBitmap and the shown image remain until clearPhotoBitmap runs or
	 * a new photo arrives.
	 */
	static void resetPhotoState(BBSPostActivity activity) {
		activity.hasPhoto = false;
	}

	static void clearPhotoBitmap(BBSPostActivity activity) {
		activity.photoBitmap = null;
	}

}
