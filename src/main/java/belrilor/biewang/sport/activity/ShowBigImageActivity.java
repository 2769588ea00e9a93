/*
 * Shows a chat picture full screen from the "uri", "remotepath" and "secret" extras. A local file
 * that exists is taken from ImageCache, or is loaded by PhotoLoadTask when it is not cached. A
 * remote path is downloaded by ImageDownloadTask on a new thread, and OfflineDownloadCallback
 * reports back. With neither extra, the placeholder is shown. downloadImage sets imagePath before
 * the thread starts, and onImageLoaded hides the loading bar.
 */
package belrilor.biewang.sport.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.easemob.cloud.HttpFileManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.image.PhotoLoadTask;
import belrilor.biewang.sport.utils.ImageCache;
import belrilor.biewang.sport.widget.photoview.PhotoView;

/**
 * 查看聊天大图: a local file ("uri") is shown at once, a remote one ("remotepath", "secret") is
 * downloaded first. A tap closes the screen.
 */
public class ShowBigImageActivity extends BaseActivity {

	String imagePath;
	Bitmap bitmap;
	ImageView imageView;
	int placeholderRes = R.drawable.default_photo;
	ProgressDialog progressDialog;
	private ProgressBar loadingBar;

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_show_big_image);

		imageView = (PhotoView) findViewById(R.id.image);
		loadingBar = (ProgressBar) findViewById(R.id.pb_load_local);

		Uri uri = (Uri) getIntent().getParcelableExtra("uri");
		String remotePath = getIntent().getStringExtra("remotepath");
		String secret = getIntent().getStringExtra("secret");

		// The file must still exist on disk. A uri whose file is gone falls through to the remote
		// path, if one was given.
		if (uri != null && new File(uri.getPath()).exists()) {
			// 本地图片：先查缓存
			Bitmap cached = ImageCache.getInstance().get(uri.getPath());
			if (cached == null) {
				new PhotoLoadTask(this, uri.getPath(), (PhotoView) imageView, loadingBar).execute();
			} else {
				imageView.setImageBitmap(cached);
			}
		} else if (remotePath != null) {
			// The share-secret header is added only for a non-empty secret, so a null or empty
			// secret sends no headers.
			Map headers = new HashMap();
			if (!TextUtils.isEmpty(secret)) {
				headers.put("share-secret", secret);
			}
			downloadImage(remotePath, headers);
		} else {
			// This branch is reached when there is no usable local file and no remote path.
			imageView.setImageResource(placeholderRes);
		}

		// The close listener is attached in every branch, including the placeholder one.
		imageView.setOnClickListener(new BigImageCloseListener(this));
	}

	// 下载远程图片到本地文件后显示
	private void downloadImage(String remotePath, Map headers) {
		// The dialog cannot be dismissed by touching outside it.
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setMessage("下载图片: 0%");
		progressDialog.show();

		File dir = new File(getCacheDir(), "chat_image");
		dir.mkdirs();
		// The local name is everything after the last '/', so "a/b/pic1" becomes
		// cache/chat_image/pic1. A path with no '/' gives lastIndexOf -1, so the whole string is
		// used.
		imagePath = new File(dir, remotePath.substring(remotePath.lastIndexOf('/') + 1)).getAbsolutePath();

		HttpFileManager httpFileManager = new HttpFileManager(this, remotePath);
		new Thread(new ImageDownloadTask(this, httpFileManager, remotePath, headers,
				new OfflineDownloadCallback(this))).start();
	}

	// 下载的图片已显示
	void onImageLoaded() {
		loadingBar.setVisibility(View.GONE);
	}
}
