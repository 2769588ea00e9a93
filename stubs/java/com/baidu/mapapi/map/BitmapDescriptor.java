/* Stand-in for the Baidu map SDK (no registry serves it): a marker image, read from a resource when drawn. */
package com.baidu.mapapi.map;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptor {
    final int resourceId;
    private Bitmap bitmap;
    private boolean recycled;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    /** The image, decoded on first use; null once recycled or when the resource is not a bitmap. */
    Bitmap getBitmap(Resources resources) {
        if (recycled) {
            return null;
        }
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(resources, resourceId);
        }
        return bitmap;
    }

    public void recycle() {
        recycled = true;
        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }
    }
}
