/*
 * Decodes the thumbnail at a video message's local path to at most 120x120 in the background and
 * shows it. On success it caches the bitmap under that path and attaches a VideoClickListener,
 * which reads this task's path, activity and message. A null result shows the failure drawable.
 */
package belrilor.biewang.sport.image;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.easemob.chat.EMMessage;
import com.easemob.util.ImageUtils;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.ImageCache;

public final class ThumbnailLoadTask extends AsyncTask<Object, Object, Object> {
	String localPath;
	private String remotePath;
	private ImageView imageView;
	Activity activity;
	EMMessage message;

	@Override
	protected final Object doInBackground(Object... args) {
		// Arguments are positional: local path, remote path, image view, activity, message.
		localPath = (String) args[0];
		remotePath = (String) args[1];
		imageView = (ImageView) args[2];
		activity = (Activity) args[3];
		message = (EMMessage) args[4];

		return ImageUtils.decodeScaleImage(localPath, 120, 120);
	}

	@Override
	protected final void onPostExecute(Object bitmap) {
		super.onPostExecute(bitmap);
		if (bitmap != null) {
			imageView.setImageBitmap((Bitmap) bitmap);
			ImageCache.getInstance().put(localPath, (Bitmap) bitmap);
			imageView.setClickable(true);
			imageView.setTag(localPath);
			// The listener reads this task's fields at click time, not at attach time.
			imageView.setOnClickListener(new VideoClickListener(this));
		} else {
			imageView.setImageResource(R.drawable.chatting_picture_fail);
		}
	}

}
