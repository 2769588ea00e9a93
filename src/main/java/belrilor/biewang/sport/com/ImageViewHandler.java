/*
 * Applies a loaded bitmap to its view on the handler's thread, but only while the view's tag still
 * equals the URL it was created for.
 */
package belrilor.biewang.sport.com;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;

//视图缓存类
final class ImageViewHandler extends Handler {

	final ImageLoader loader;
	//要缓存的视图
	ImageView imageView;
	//视图的URL
	String url;

	public ImageViewHandler(ImageLoader imageloader, String s,
			ImageView imageview) {
		super();
		loader = imageloader;
		url = s;
		imageView = imageview;
	}

	public final void handleMessage(Message message) {
		// A changed tag means the view was reused for another URL, so this late result is dropped.
		if (!imageView.getTag().equals(url) || message.obj == null) {
			return;
		}
		Bitmap bitmap = (Bitmap) message.obj;
		imageView.setImageBitmap(bitmap);
	}

}
