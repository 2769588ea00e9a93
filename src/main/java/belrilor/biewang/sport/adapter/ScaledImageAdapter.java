/*
 * Shows Credential items as photos fetched from ImageCache by the password field, each drawn at
 * the given width with a height scaled to keep the bitmap's aspect ratio.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.ImageCache;
import belrilor.biewang.sport.model.Credential;

public final class ScaledImageAdapter extends BaseListAdapter {

    private int width;
    private ImageView imageView;

    public ScaledImageAdapter(Context context, int width) {
        super(context);
        this.width = width;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        // Only freshly inflated rows are bound; a recycled row is returned with the image of the
        // item it was first built for.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.photo_item, null);

            Credential credential = (Credential) getItem(position);
            Bitmap bitmap = ImageCache.getBitmap(credential.password);

            // Integer math: a width of 720 with a 400x300 bitmap gives 720*300/400 = 540.
            int scaledHeight = (int) (width * bitmap.getHeight() / bitmap.getWidth());

            imageView = ((ImageView) convertView.findViewById(R.id.banner_image));
            imageView.setLayoutParams(new RelativeLayout.LayoutParams(width, scaledHeight));
            imageView.setImageBitmap(bitmap);
        }

        return convertView;
    }

}
