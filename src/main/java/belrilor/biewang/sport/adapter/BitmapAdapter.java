/*
 * Shows Bitmap items one per row, each in the image view of an inflated list_image layout.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import belrilor.biewang.sport.R;

public final class BitmapAdapter extends ArrayAdapter {

	public BitmapAdapter(Context context) {
		super(context, 0);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		Bitmap bitmap;
		ImageView imageView;
		// No holder is used: the image view is looked up on every bind, and a recycled row simply
		// gets the new bitmap.
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.list_image, null);
		}
		bitmap = (Bitmap) getItem(position);
		imageView = (ImageView) convertView.findViewById(R.id.image_view);
		imageView.setImageBitmap(bitmap);
		return convertView;
	}
}
