/*
 * Shows a URL's image in an ImageView: memory hits are set at once, while misses are queued by
 * view and submitted to a fixed thread pool as LoadImageTask jobs whose results return through an
 * ImageViewHandler. The view's tag holds the URL it currently wants, so stale results are dropped,
 * and pause keeps queued views waiting until resume.
 */
package belrilor.biewang.sport.com;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

//缓存入口类，需要缓存的利用该类的displayImage方法实现
public final class ImageLoader {
	// 缓存实例
	private static ImageLoader instance;
	// 内存缓存实例
	ImageCache memoryCache;
	// 文件缓存实例
	ImageFileCache fileCache;
	// 缓存视图图片
	private Map pendingViews;
	// 缓存线程池
	private ExecutorService executor = Executors.newFixedThreadPool(Runtime
			.getRuntime().availableProcessors() + 1);
	private boolean loadingEnabled = true;

	// 获取缓存实例
	public static ImageLoader getInstance(Context context) {
		// Not synchronized; the first caller's Context builds the caches.
		if (instance == null) {
			instance = new ImageLoader(context);
		}
		return instance;
	}

	// 初始化缓存实例
	private ImageLoader(Context context) {
		memoryCache = new ImageCache(context);
		fileCache = new ImageFileCache();
		pendingViews = new HashMap();
	}

	// 加载缓存中数据
	private void loadPendingViews() {
		synchronized (pendingViews) {
			for (Iterator iterator = pendingViews.values().iterator(); iterator
					.hasNext();) {
				ImageView imageview = (ImageView) iterator.next();
				if (imageview != null && imageview.getTag() != null) {
					String s = (String) imageview.getTag();
					// Each handler is created on the calling thread and binds to its Looper, so
					// displayImage and resume must run on a thread with one, such as the main
					// thread.
					executor.submit(new LoadImageTask(this,
							new ImageViewHandler(this, s, imageview), s));
				}
			}
			pendingViews.clear();
		}
	}
	// 禁止缓存加载缓存
	public final void pause() {
		loadingEnabled = false;
	}

	// 缓存图片
	public final void displayImage(String s, ImageView imageview) {
		Bitmap bitmap = ImageCache.getBitmap(s);
		if (bitmap != null) {
			imageview.setImageBitmap(bitmap);
		} else {
			synchronized (pendingViews) {
				imageview.setTag(s);
				// Keyed by the view's hash code, so a view requested again replaces its older
				// entry and only its latest URL is loaded.
				pendingViews.put(Integer.toString(imageview.hashCode()),
						imageview);
			}
			if (loadingEnabled) {
				loadPendingViews();
			}
		}
	}

	// 恢复缓存加载
	public final void resume() {
		loadingEnabled = true;
		loadPendingViews();
	}
}
