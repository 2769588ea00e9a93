/*
 * Shows one drawable per row, named by the String items, by resolving each name with
 * Resources.getIdentifier against this app's package and setting the result on the thumbnail
 * ImageView of thumnail_layout. Views are reused, and the image is set on every bind.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

import belrilor.biewang.sport.R;

public final class ResourceNameAdapter extends ArrayAdapter {

	public ResourceNameAdapter(Context context, List items) {

		super(context, 1, items);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {

			convertView = View.inflate(getContext(), R.layout.thumnail_layout, null);
			
		}

		ImageView view = (ImageView) convertView.findViewById(R.id.thumbnail);
		String imageName = (String) getItem(position);
		Resources resources = getContext().getResources();
		// getIdentifier returns 0 when no drawable of that name exists in the package.
		int drawableId = resources.getIdentifier(imageName, "drawable", getContext().getPackageName());

		view.setImageResource(drawableId);

		return convertView;
	}
}
