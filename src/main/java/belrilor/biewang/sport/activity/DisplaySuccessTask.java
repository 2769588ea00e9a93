/*
 * Runs on the UI thread after the image download succeeds, and decodes the file at imagePath to
 * show it in the big-image view.
 */
package belrilor.biewang.sport.activity;

import android.util.DisplayMetrics;

import com.easemob.util.ImageUtils;

import belrilor.biewang.sport.utils.ImageCache;

final class DisplaySuccessTask
    implements Runnable
{

    @Override
    public final void run()
    {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        callback.activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;
        // The decode is bounded by the screen's width and height in pixels.
        callback.activity.bitmap = ImageUtils.decodeScaleImage(callback.activity.imagePath, screenWidth, screenHeight);
        // If the decode fails, the placeholder is shown instead, and neither the cache nor
        // onImageLoaded is touched.
        if (callback.activity.bitmap == null) {
            callback.activity.imageView.setImageResource(callback.activity.placeholderRes);
        } else {
            callback.activity.imageView.setImageBitmap(callback.activity.bitmap);
            //加入到缓存中
            ImageCache.getInstance().put(callback.activity.imagePath, callback.activity.bitmap);
            callback.activity.onImageLoaded();
        }
        // The dialog is dismissed on both outcomes.
        if (callback.activity.progressDialog != null) {
            callback.activity.progressDialog.dismiss();
        }
    }

    DisplaySuccessTask(OfflineDownloadCallback callback)
    {
        this.callback = callback;
    }

    final OfflineDownloadCallback callback;
}
