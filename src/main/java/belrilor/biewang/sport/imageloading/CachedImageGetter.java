/*
 * Resolves image sources for Html text, caching each download as a file named by the MD5 of its
 * URL. A cached file that decodes is returned at once; otherwise a DeferredDrawable showing the
 * placeholder is returned while an ImageDownloadTask saves the file and swaps in the image.
 */
package belrilor.biewang.sport.imageloading;

import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.widget.TextView;

public final class CachedImageGetter implements Html.ImageGetter {

	/**
	 * Read by ImageDownloadTask to re-set the text after a download.
	 */
	TextView textView;

	private String directory;
	private Drawable placeholder;

	public CachedImageGetter(TextView textView, String directory, Drawable placeholder) {
		this.textView = textView;
		this.directory = directory;
		this.placeholder = placeholder;
	}

	@Override
	public final Drawable getDrawable(String source) {

		// get md5
		String md5 = Md5Util.md5(source);

		// directory
		String dir = Environment.getExternalStorageDirectory() + directory;
		// The directory string is appended to the storage path with no separator, so it needs a
		// leading slash.
		FileUtils.makeDirs(dir);

		// get extension
		String name = source.substring(source.lastIndexOf('/') + 1).split("[?#]", 2)[0];
		// The extension comes from the last path segment without query or fragment:
		// "…/pic.png?v=2" gives ".png", and a segment with no dot gives "".
		int dot = name.lastIndexOf('.');
		String ext = dot >= 0 ? name.substring(dot) : "";

		// make file name
		String path = dir + "/" + md5 + ext;

		// already downloaded? load & return
		if (FileUtils.fileExists(path)) {
			Drawable image = FileUtils.loadDrawable(path);
			if (image != null) {
				image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
				return image;
			}
		}

		// download
		DeferredDrawable result;
		result = new DeferredDrawable(this, placeholder);
		new ImageDownloadTask(this, result).execute(path, source);

		return result;
	}
}
