/*
 * File helpers for the image cache: creating directories, testing existence, copying a stream to a
 * file and decoding a file into a Drawable. Failures come back as false or null rather than as
 * exceptions.
 */
package belrilor.biewang.sport.imageloading;

import android.graphics.drawable.Drawable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils {

	private static int bufferSize = 4096;

	/**
	 * Copies the stream into filename in 4096-byte chunks after creating parent directories. It
	 * returns the file only when the whole copy succeeded, otherwise null. The input stream is not
	 * closed here.
	 */
	public static File saveStream(String filename, InputStream inputStream) {

		boolean success = false;

		File file = null;
		OutputStream outputStream = null;
		try {

			file = new File(filename);
			// 创建文件
			if (!makeDirs(file.getParent())) {
				return null;
			}
			if (!file.exists()) {
				file.createNewFile();
			}

			outputStream = new FileOutputStream(file);

			byte[] buffer = new byte[bufferSize];
			int count;
			while ((count = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, count);
			}
			outputStream.flush();
			success = true;
		} catch (IOException e) {

		} finally {
			try {
				if (null != outputStream) {
					outputStream.close();
				}
			} catch (IOException e) {
			}
		}

		if (success) {
			return file;
		} else {
			return null;
		}
	}

	/**
	 * True if the folder already exists or mkdirs created it.
	 */
	public static boolean makeDirs(String filePath) {
		File folder = new File(filePath);
		return !folder.exists() ? folder.mkdirs() : true;
	}

	public static boolean fileExists(String path) {
		File file = new File(path);
		return file.exists();
	}

	/**
	 * Returns null when the file is missing or cannot be decoded; any exception is swallowed.
	 */
	public static Drawable loadDrawable(String path) {
		Drawable drawable = null;
		if (fileExists(path)) {
			InputStream is = null;
			try {
				is = new FileInputStream(new File(path));
				drawable = Drawable.createFromStream(is, "img");
			} catch (Exception e) {
			} finally {
				try {
					if (null != is) {
						is.close();
					}
				} catch (IOException e) {
				}
			}
		}
		return drawable;
	}

}
