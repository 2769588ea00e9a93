/*
 * Decodes a chat image into a thumbnail of at most 120x120 off the UI thread, preferring the local
 * file and falling back to the remote URL. onPostExecute shows the result in the given ImageView.
 * It also caches the bitmap under the local path and attaches an ImageClickListener that reads
 * this task's fields. A null result shows the failure drawable instead.
 */
package belrilor.biewang.sport.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMMessage.ChatType;
import com.easemob.util.ImageUtils;

import java.io.File;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.ImageCache;

/**
 * 后台获取缩略图，主要针对本地图片
 **/
public final class LocalImageLoadTask extends AsyncTask<Object, Object, Object> {
	private ImageView imageView = null;
	String remoteUrl = null;
	String localPath = null;
	String remotePath = null;
	Activity activity;
	EMMessage message = null;
	ChatType chatType;

	@Override
	protected final Object doInBackground(Object... args) {
		// Arguments are positional: local path, remote URL, remote path, chat type, image view,
		// activity, message. Fewer than seven arguments throws, and a wrong order fails the casts.
		localPath = (String) args[0];
		remoteUrl = (String) args[1];
		remotePath = (String) args[2];
		chatType = (ChatType) args[3];
		imageView = (ImageView) args[4];
		activity = (Activity) args[5];
		message = (EMMessage) args[6];

		Bitmap bitmap = null;
		File file = new File(localPath);
		if (file.exists()) {
			bitmap = ImageUtils.decodeScaleImage(localPath, 120, 120);
		} else {
			bitmap = ImageUtils.decodeScaleImage(remoteUrl, 120, 120);
		}
		return bitmap;
	}

	@Override
	protected final void onPostExecute(Object bitmap) {
		if (bitmap != null) {
			imageView.setImageBitmap((Bitmap) bitmap);
			// The cache key is the local path even when the bitmap was decoded from the remote
			// URL.
			ImageCache.getInstance().put(localPath, (Bitmap) bitmap);
			imageView.setClickable(true);
			imageView.setTag(localPath);
			imageView.setOnClickListener(new ImageClickListener(this));
		} else {
			imageView.setImageResource(R.drawable.chatting_picture_fail);
		}

	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}

}
