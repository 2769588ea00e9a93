/*
 * LruCache of bitmaps sized in bytes that spills each removed bitmap into ImageCache's soft map.
 */
package belrilor.biewang.sport.com;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import java.lang.ref.SoftReference;

class ImageMemoryCache$1 extends LruCache {
	ImageMemoryCache$1(ImageCache imageCache, int cacheSize) {
		super(cacheSize);
	}

	protected final void entryRemoved(boolean evicted, Object key,
			Object oldValue, Object newValue) {
		Bitmap oldBitmap = (Bitmap) oldValue;
		if (oldBitmap != null) {
			ImageCache.softReferences.put((String) key,
					new SoftReference<Bitmap>((Bitmap) oldValue));
		}
	}

	protected final int sizeOf(Object key, Object value) {
		Bitmap bitmap = (Bitmap) value;
		if (bitmap != null) {
			// A 100x100 ARGB_8888 bitmap has 400 row bytes, so it counts 40,000.
			return bitmap.getRowBytes() * bitmap.getHeight();
		} else {
			return 0;
		}
	}
}
