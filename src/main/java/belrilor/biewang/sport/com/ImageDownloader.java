package belrilor.biewang.sport.com;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

import belrilor.biewang.sport.imageloading.HttpFetcher;

final class ImageDownloader {

	/**
	 * Fetches the image at url over HTTP; null when the request or the decoding fails.
	 */
	static Bitmap downloadBitmap(String url) {
		InputStream in = HttpFetcher.fetch(url);
		if (in == null) {
			return null;
		}
		return BitmapFactory.decodeStream(new FlushedInputStream(in));
	}
}
