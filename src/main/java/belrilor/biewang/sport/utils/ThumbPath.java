/*
 * Builds a thumbnail path by inserting "th" before the last path segment, and logs both paths.
 */
package belrilor.biewang.sport.utils;

import com.easemob.util.EMLog;

public final class ThumbPath {

	// 截取缩略图地址
	public static String thumbPath(String picUrl) {
		// "a/b/c.jpg" gives "a/b/thc.jpg". With no slash, lastIndexOf is -1, so "th" is prefixed
		// to the whole string.
		String thumbPath = picUrl.substring(0, picUrl.lastIndexOf("/") + 1)
				+ "th" + picUrl.substring(picUrl.lastIndexOf("/") + 1, picUrl.length());
		EMLog.d("msg", "original image path:" + picUrl);
		EMLog.d("msg", "thum image path:" + thumbPath);
		return thumbPath;
	}
}
