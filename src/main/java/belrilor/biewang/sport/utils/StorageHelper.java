/*
 * Opens output files and measures or clears the app's storage folders. External storage is used
 * when it is mounted, and the app's private internal files otherwise. Opening files and measuring
 * sizes check the mount state, but the two clear methods go straight to the external paths.
 * Failures are printed and become a null stream or a size of 0.
 */
package belrilor.biewang.sport.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * External files live under the storage root at data/belrilor.biewang.sport/. The soft/ folder
 * holds output files and img/ holds images.
 */
public final class StorageHelper {
	public static FileOutputStream openOutput(Context context, String name) {
		// Only the exact MEDIA_MOUNTED state counts, so a read-only mount also takes the internal
		// path.
		boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			return openSdOutput(name);
		} else {
			return openInternalOutput(context, name);
		}
	}

	private static FileOutputStream openInternalOutput(Context context, String name) {
		FileOutputStream output = null;
		try {
			// MODE_PRIVATE replaces any existing file of that name; on failure output stays null,
			// so callers must check for null.
			output = context.openFileOutput(name, Context.MODE_PRIVATE);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return output;
	}

	private static FileOutputStream openSdOutput(String name) {
		FileOutputStream output = null;
		try {
			File sdDir = Environment.getExternalStorageDirectory();
			String sdRootPath = sdDir.getCanonicalPath();
			File dir = new File(sdRootPath + "/data/belrilor.biewang.sport/soft/");
			// If the folder neither exists nor can be made, no stream is opened and null is
			// returned; an existing file of that name is truncated.
			if (dir.exists() || dir.mkdirs()) {
				File dataFile = new File(dir + "/" + name);
				output = new FileOutputStream(dataFile);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return output;
	}

	public static void clearImageCache() {
		try {
			File sdDir = Environment.getExternalStorageDirectory();
			String sdRootPath = sdDir.getCanonicalPath();
			File dir = new File(sdRootPath + "/data/belrilor.biewang.sport/img/");
			// Only direct children are deleted and the results are ignored, so a non-empty
			// subfolder stays because File.delete cannot remove it.
			if (dir.isDirectory()) {
				File[] oldFiles = dir.listFiles();
				if (oldFiles != null) {
					for (File delFile : oldFiles) {
						delFile.delete();
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void clearSoftCache() {
		try {
			File sdDir = Environment.getExternalStorageDirectory();
			String sdRootPath = sdDir.getCanonicalPath();
			File dir = new File(sdRootPath + "/data/belrilor.biewang.sport/soft/");
			// Same one-level clearing as clearImageCache, applied to the soft/ folder that
			// openSdOutput writes into.
			if (dir.isDirectory()) {
				File[] oldFiles = dir.listFiles();
				if (oldFiles != null) {
					for (File delFile : oldFiles) {
						delFile.delete();
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 存储卡子目录下字节数
	 */
	public static long getSdCardDirSize(String name) {
		// The name is appended straight to the root path, so it must begin with "/", for example
		// "/data/belrilor.biewang.sport/img". The method returns 0 when storage is not mounted.
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				File sd = Environment.getExternalStorageDirectory();
				String srtPath = sd.getCanonicalPath();
				File fileDir = new File(srtPath + name);
				return computeDirSize(fileDir);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 递归求取目录字节数，目录不存在时先创建
	 */
	private static long computeDirSize(File f) {
		long size = 0;
		if (!f.exists()) {
			f.mkdirs();
		}
		File flist[] = f.listFiles();
		// A plain file or an unreadable folder gives null here, so it counts as 0 bytes.
		if (flist == null) {
			return size;
		}
		// Example: files of 10 and 20 bytes plus a subfolder holding a 5-byte file give 10 + 20 +
		// 5 = 35.
		for (int i = 0; i < flist.length; i++) {
			if (flist[i].isDirectory()) {
				size += computeDirSize(flist[i]);
			} else {
				size += flist[i].length();
			}
		}
		return size;
	}
}
