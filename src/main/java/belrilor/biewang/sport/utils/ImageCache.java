/*
 * Process-wide LruCache of bitmaps keyed by string. It is created lazily through a synchronized
 * getInstance and limited to one eighth of the VM's maximum memory in bytes.
 */
package belrilor.biewang.sport.utils;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * 图片缓存
 *
 */
public final class ImageCache {
	private static ImageCache instance = null;

	private LruCache cache = null;

	// 初始化缓存，按照最大可用内存的1/8开销
	private ImageCache() {
		long maxMem = Runtime.getRuntime().maxMemory();

		cache = new LruCache((int) (maxMem / 8)) {

			@Override
			protected int sizeOf(Object key, Object value) {
				Bitmap bmp = (Bitmap) value;
				// Size is counted in bytes to match the byte-based limit: a 120x120 bitmap with
				// 480 row bytes counts 480 × 120 = 57600.
				return (bmp.getRowBytes() * bmp.getHeight());
			}
		};
	}

	// 获得实例进行操作
	public synchronized static ImageCache getInstance() {
		if (instance == null) {
			instance = new ImageCache();
		}

		return instance;
	}

	// 获取图片从内存
	public Bitmap get(String key) {
		return (Bitmap) cache.get(key);
	}

	// 放置图片在缓存中
	public Bitmap put(String key, Bitmap value) {
		// Returns the bitmap previously stored under the key, or null.
		return (Bitmap) cache.put(key, value);
	}
}
