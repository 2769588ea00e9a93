/*
 * Fetches one URL's bitmap on a pool thread and posts it to the handler for display.
 */
package belrilor.biewang.sport.com;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.util.concurrent.Callable;

final class LoadImageTask implements Callable {

	final ImageLoader loader;
	private Handler handler;
	private String url;

	public LoadImageTask(ImageLoader imageloader, Handler handler1, String s) {
		loader = imageloader;
		url = s;
		handler = handler1;
	}
	
	public final Object call() {
		Message message = new Message();
		// Tries memory, then the file cache, then ImageDownloader.downloadBitmap; a download is
		// written to both caches and a file hit to memory, so later calls stop earlier.
		Object bitmap = ImageCache.getBitmap(url);
		if (bitmap == null) {
			bitmap = ImageFileCache.loadBitmap(url);
			if (bitmap == null) {
				bitmap = ImageDownloader.downloadBitmap(url);
				if (bitmap != null) {
					ImageFileCache.saveBitmap(((Bitmap) (bitmap)), url);
					ImageCache.putBitmap(url, (Bitmap) bitmap);
				}
			} else {
				ImageCache.putBitmap(url, (Bitmap) bitmap);
			}
		}
		message.obj = bitmap;
		// On a total miss nothing is sent and the view keeps its current image; the URL is the
		// Future's result.
		if (message.obj != null) {
			handler.sendMessage(message);
		}
		return url;
	}
	
}
