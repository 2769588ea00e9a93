/*
 * Shows one image from the "url" extra. onCreate hands loading to ImageLoadTask, and fitImage
 * scales the loaded bitmap to the screen and centres it through the image view's matrix. The touch
 * listener, handler and load task are each built with this activity and work on its
 * package-visible matrix, bitmap, view and controlsVisible flag. Any bitmap already on the view is
 * recycled before a load and on back press.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * 图片浏览窗口
 */
public class CommImageActivity extends BaseActivity {

    Matrix imageMatrix;
    Bitmap bitmap;
    ImageView imageView;
    boolean controlsVisible;
    ImageHandler handler = new ImageHandler(this);

    // 按屏幕大小缩放图片并居中显示
    static void fitImage(CommImageActivity activity) {
        float offsetX = 0.0F;
        activity.imageMatrix = new Matrix();
        activity.imageMatrix.set(activity.imageView.getImageMatrix());
        float bitmapWidth = activity.bitmap.getWidth();
        float bitmapHeight = activity.bitmap.getHeight();
        float screenWidth = activity.metrics.widthPixels;
        float screenHeight = activity.metrics.heightPixels;
        float scale = 1.0F;
        // Picks the scale by which side overflows. A landscape bitmap wider than the screen is fit
        // by width; otherwise a bitmap taller than the screen is fit by height, and then one that
        // is too wide is fit by width. Example: a 2000x1000 bitmap on a 1000x1800 screen gets
        // scale 1000/2000 = 0.5. Bitmaps that already fit keep scale 1, so they are never
        // enlarged.
        if (bitmapWidth > bitmapHeight && bitmapWidth > screenWidth) {
            scale = screenWidth / bitmapWidth;
        } else if (bitmapHeight > screenHeight) {
            scale = screenHeight / bitmapHeight;
        } else if (bitmapWidth > screenWidth) {
            scale = screenWidth / bitmapWidth;
        }
        activity.imageMatrix.setScale(scale, scale);
        Matrix matrix = new Matrix();
        matrix.set(activity.imageMatrix);
        // Maps the bitmap bounds through a copy of the scaled matrix to get the displayed
        // rectangle before any translation.
        RectF rect = new RectF(0.0F, 0.0F, activity.bitmap.getWidth(), activity.bitmap.getHeight());
        matrix.mapRect(rect);
        float height = rect.height();
        float width = rect.width();
        int heightPixels = activity.metrics.heightPixels;
        // An image shorter than the screen is centred vertically. A taller one is pulled up if its
        // top is below 0, or down to the view's bottom if it ends short of the screen. Example: a
        // displayed height of 500 on an 1800-pixel screen with top 0 gives (1800 - 500) / 2 = 650.
        float offsetY = height < heightPixels ? (heightPixels - height) / 2.0F - rect.top
                : rect.top > 0.0F ? -rect.top : rect.bottom < heightPixels ? activity.imageView.getHeight() - rect.bottom : 0.0F;
        int widthPixels = activity.metrics.widthPixels;
        // The horizontal offset follows the same rules using the screen width.
        if (width < widthPixels) {
            offsetX = (widthPixels - width) / 2.0F - rect.left;
        } else if (rect.left > 0.0F) {
            offsetX = -rect.left;
        } else if (rect.right < widthPixels) {
            offsetX = widthPixels - rect.right;
        }
        activity.imageMatrix.postTranslate(offsetX, offsetY);
        activity.imageView.setImageMatrix(activity.imageMatrix);
    }

    /**
     * Only when controlsVisible is set: shows the action bar and sends message 24 to the handler
     * after 3000 ms.
     */
    static void showActionBar(CommImageActivity activity) {
        if (activity.controlsVisible) {
            activity.getActionBarView().setVisibility(View.VISIBLE);
            activity.handler.sendEmptyMessageDelayed(24, 3000L);
        }
    }

    private void recycleBitmap() {
        if (imageView != null) {
            // The cast expects the drawable, if there is one, to be a BitmapDrawable, and a bitmap
            // that is already recycled is skipped.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            if (drawable != null && !drawable.getBitmap().isRecycled()) {
                drawable.getBitmap().recycle();
            }
        }
        // System.gc only requests a collection and does not force one.
        System.gc();
    }

    @Override
    public void onBackPressed() {
        // Frees the bitmap memory before the screen closes.
        recycleBitmap();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_image);
        setupActionBar();
        getActionBarView().setTitle(R.string.show_image);

        imageView = (ImageView) findViewById(R.id.img_show);
        imageView.setOnTouchListener(new ImageTouchListener(this));

        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("url");
        // Clears any bitmap still on the view before a new load starts.
        recycleBitmap();
        showLoading(R.string.loading_data);
        new ImageLoadTask(this).execute(url);
    }


}
