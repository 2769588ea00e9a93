/*
 * Background half of CachedImageGetter. doInBackground fetches the URL, writes it to the cache
 * path and decodes the saved file. onPostExecute runs on the UI thread, hands the result to the
 * DeferredDrawable and re-sets the TextView text so it lays out again.
 */
package belrilor.biewang.sport.imageloading;

import android.graphics.drawable.Drawable;
import android.os.AsyncTask;

import java.io.InputStream;

final class ImageDownloadTask extends AsyncTask<String, Void, Drawable> {

	final CachedImageGetter imageGetter;
	private DeferredDrawable placeholder;
	private String path;

	public ImageDownloadTask(CachedImageGetter imageGetter, DeferredDrawable result) {
		this.imageGetter = imageGetter;
		this.placeholder = result;
	}

	@Override
	protected final Drawable doInBackground(String... args) {
		Drawable result;
		// args[0] is the cache path and args[1] the URL, matching the execute call in
		// CachedImageGetter.
		path = args[0];

		InputStream is = HttpFetcher.fetch(args[1]);
		if (is == null) {
			result = placeholder;
		} else {
			FileUtils.saveStream(path, is);
			result = Drawable.createFromPath(path);
		}

		return result;
	}

	@Override
	protected final void onPostExecute(Drawable result) {
		placeholder.setDelegate(result);
		imageGetter.textView.setText(imageGetter.textView.getText());
	}
}
