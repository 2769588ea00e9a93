/*
 * Keeps at most 15 entries in access order, so each get refreshes a key and the least recently
 * used entry is dropped first.
 */
package belrilor.biewang.sport.com;

import java.util.LinkedHashMap;
import java.util.Map;

//当超过限定数量时，删除部分数据的二级缓存
final class BoundedLinkedHashMap extends LinkedHashMap {

	final ImageCache cache;

	BoundedLinkedHashMap(ImageCache imageCache) {
		super(15, 0.75F, true);
		cache = imageCache;
	}

	protected final boolean removeEldestEntry(Map.Entry entry) {
		return size() > 15;
	}

}
