/*
 * Holds decoded bitmaps in two memory tiers keyed by URL: a byte-bounded LruCache of strong
 * references and a 15-entry map of SoftReferences fed by whatever the LruCache drops. Both are
 * static, so each constructor call replaces them, and the static methods need one instance built
 * first.
 */
package belrilor.biewang.sport.com;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.text.TextUtils;

import java.lang.ref.SoftReference;
import java.util.LinkedHashMap;

//二级缓存实现，第一缓存强引用存储图片，第二级缓存根据缓存优先级依次存储
public final class ImageCache {
	private static LruCache lruCache;
	static LinkedHashMap softReferences;

	public ImageCache(Context context) {
		// getMemoryClass is in megabytes, so this is a quarter of the app heap in bytes; 64 gives
		// 16,777,216.
		int cacheSize = ((ActivityManager) context.getSystemService("activity"))
				.getMemoryClass()
				* 0x100000 / 4;
		lruCache = new ImageMemoryCache$1(this, cacheSize);
		softReferences = new BoundedLinkedHashMap(this);
	}

	// 获取缓存图片
	public static Bitmap getBitmap(String s) {
		if (!TextUtils.isEmpty(s)) {
			synchronized (lruCache) {
				Bitmap bitmap = (Bitmap) lruCache.get(s);
				if (bitmap != null) {
					// Removing and re-putting marks the key most recently used; the remove also
					// passes through entryRemoved, which files a soft copy.
					lruCache.remove(s);
					lruCache.put(s, bitmap);
					return bitmap;
				}
			}
			synchronized (softReferences) {
				SoftReference softreference = (SoftReference) softReferences
						.get(s);
				if (softreference != null) {
					Bitmap bitmap1 = (Bitmap) softreference.get();
					if (bitmap1 != null) {
						// A surviving soft hit moves back to the strong tier; a cleared reference
						// is removed and null returned.
						lruCache.put(s, bitmap1);
						softReferences.remove(s);
						return bitmap1;
					}
					softReferences.remove(s);
				}
			}
		}
		return null;
	}

	// 缓存图片到第一级缓存
	public static void putBitmap(String s, Bitmap bitmap) {
		if (bitmap == null) {
			return;
		} else {
			synchronized (lruCache) {
				lruCache.put(s, bitmap);
				return;
			}
		}
	}
}
