/*
 * Loads a full image into a PhotoView off the UI thread, scaled to fit 640 by 960, while a
 * ProgressBar may stand in for it. onPreExecute picks which view is visible from the image's
 * rotation degree, and doInBackground decodes. onPostExecute hides the bar and shows the view,
 * caching a decoded bitmap under its path. When decoding returns null it falls back to the
 * default_photo resource.
 */
package belrilor.biewang.sport.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.easemob.util.ImageUtils;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.ImageCache;
import belrilor.biewang.sport.widget.photoview.PhotoView;

public final class PhotoLoadTask extends AsyncTask<Object, Object, Object> {
	private int maxWidth;
	private int maxHeight;
	private Context context;
	private String path;
	private PhotoView photoView;
	private ProgressBar progressBar;

	public PhotoLoadTask(Context context, String path, PhotoView photoView,
			ProgressBar progressBar) {
		super();
		this.context = context;
		this.path = path;
		this.photoView = photoView;
		this.progressBar = progressBar;
		// These bounds are passed to decodeScaleImage as its maximum width and height.
		this.maxWidth = 640;
		this.maxHeight = 960;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return ImageUtils.decodeScaleImage(path, maxWidth, maxHeight);
	}

	@Override
	protected final void onPostExecute(Object bitmap) {
		super.onPostExecute(bitmap);
		progressBar.setVisibility(View.INVISIBLE);
		photoView.setVisibility(View.VISIBLE);
		if (bitmap != null) {
			ImageCache.getInstance().put(path, (Bitmap) bitmap);
		} else {
			// Only the fallback path skips the cache, so only successfully decoded bitmaps are
			// stored under the path.
			bitmap = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.default_photo);
		}
		photoView.setImageBitmap((Bitmap) bitmap);
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
		int degree1 = ImageUtils.readPictureDegree(path);
		// A non-zero rotation keeps the progress bar showing and the photo hidden until
		// onPostExecute. A zero degree shows the photo straight away.
		if (degree1 != 0) {
			progressBar.setVisibility(View.VISIBLE);
			photoView.setVisibility(View.INVISIBLE);
		} else {
			progressBar.setVisibility(View.INVISIBLE);
			photoView.setVisibility(View.VISIBLE);
		}
	}
}
