/*
 * Static checks for whether external storage is mounted and whether a call repeats within two
 * seconds. The second uses a shared last-click timestamp.
 */
package belrilor.biewang.sport.utils;

import android.os.Environment;

public final class StorageUtil {

	// 上次记录的点击时间
	private static long lastClickTime = 0;

	// 检测SD卡是否装载了
	public static boolean isSdCardMounted() {
		return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
	}

	// 两秒内再次调用时返回true
	public static boolean isDoubleClick() {
		long now = System.currentTimeMillis();
		long timeD = now - lastClickTime;
		// A call within 2000 ms returns true without updating lastClickTime, so the window counts
		// from the last accepted call. A backwards clock gives a negative gap and counts as a new
		// click.
		if (0 < timeD && timeD < 2000) {
			return true;
		}
		lastClickTime = now;
		return false;
	}

}
