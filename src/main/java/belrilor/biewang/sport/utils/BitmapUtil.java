/*
 * Bitmap helpers. One decodes a content Uri through the ContentResolver. The others encode a
 * bitmap as JPEG bytes or as Base64 text. Both encoders call scaleToMax first, so the longer side
 * is at most 960 pixels, and compress at quality 90.
 */
package belrilor.biewang.sport.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtil {
	public static Bitmap decodeUri(Context context, Uri fileUri) {
		Log.d("picPath", fileUri.getPath());
				ContentResolver cr = context.getContentResolver();
				Bitmap bitmap = null;
		try {
			// Any IOException, including a missing file, is printed and the method returns null.
			InputStream in = cr.openInputStream(fileUri);
			try {
				bitmap = BitmapFactory.decodeStream(in);
			} finally {
				if (in != null) {
					in.close();
				}
			}
			if (bitmap != null) {
				// Copies the decoded bitmap at full size; the stream is already closed at this
				// point.
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
						bitmap.getHeight());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	// 把图形压缩为JPEG后编码为字符串
	public static String toBase64(Bitmap bitmap) {
		bitmap = scaleToMax(bitmap);

		ByteArrayOutputStream out = new ByteArrayOutputStream();

		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

		byte[] bytes = out.toByteArray();
		// With the DEFAULT flag, Android's Base64 inserts line breaks into the output.
		bytes = android.util.Base64.encode(bytes, 0, bytes.length, android.util.Base64.DEFAULT);

		return new String(bytes);
	}

	// 转化成为JPEG的字节流格式
	public static byte[] toJpegBytes(Bitmap bitmap) {
		bitmap = scaleToMax(bitmap);

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);

		return out.toByteArray();
	}

	// 把大图缩小到960以下
	private static Bitmap scaleToMax(Bitmap bitmap) {
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		int maxPixel = 960;
		// The longer side sets the scale: 1920x1080 gives 960/1920 = 0.5 and yields 960x540.
		// Square images take the height branch.
		if (w > h) {
			if (w > maxPixel) {
				float scale = (float) (maxPixel / (double) w);

				Matrix matrix = new Matrix();
				matrix.postScale(scale, scale);
				// Filtering is on for smoother downscaling. Images already within 960 are returned
				// unchanged as the same object.
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
			}
		} else {
			if (h > maxPixel) {
				float scale = (float) (maxPixel / (double) h);

				Matrix matrix = new Matrix();
				matrix.postScale(scale, scale);
				bitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
			}
		}

		return bitmap;
	}
}
