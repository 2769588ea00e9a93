/*
 * Loads an image off the main thread. The bitmap for params[0], a String key given to ImageCache,
 * is stored on the activity. On the main thread it is then shown and fitted, and loading is
 * hidden.
 */
package belrilor.biewang.sport.activity;

import android.os.AsyncTask;

import belrilor.biewang.sport.data.ImageCache;

final class ImageLoadTask extends AsyncTask {

	final CommImageActivity activity;

	ImageLoadTask(CommImageActivity activity) {
		super();

		this.activity = activity;
	}

	@Override
	protected Object doInBackground(Object... params) {
		// The result travels through activity.bitmap rather than the return value, which stays
		// null.
		activity.bitmap = ImageCache.getBitmap((String) params[0]);

		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		activity.imageView.setImageBitmap(activity.bitmap);

		CommImageActivity.fitImage(activity);

		activity.hideLoading();
	}
}
