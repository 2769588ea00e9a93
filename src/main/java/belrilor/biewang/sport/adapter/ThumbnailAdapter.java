/*
 * Binds MatchDetail items into thumbnail_top rows through a ThumbnailViewHolder stored as the
 * view's tag. Each image loads imageUrl over a placeholder and is shown with its caption. The
 * image is sized once, on inflation, to the constructor width minus an inset, at half that width
 * in height.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.MatchDetail;
import belrilor.biewang.sport.utils.DensityUtils;

public final class ThumbnailAdapter extends BaseListAdapter {

	private ImageLoader imageLoader;
	private MatchDetail current;
	private int width;
	private ThumbnailViewHolder holder;

	public ThumbnailAdapter(Context context, ImageLoader imageLoader, int width) {

		super(context);

		this.imageLoader = imageLoader;
		this.width = width;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		current = (MatchDetail) getItem(position);

		if (convertView == null) {

			convertView = View.inflate(getContext(), R.layout.thumbnail_top, null);
			holder = new ThumbnailViewHolder();

			holder.thumbnail = (ImageView) convertView.findViewById(R.id.image);
			holder.caption = (TextView) convertView.findViewById(R.id.tip);
			
			// The image width is the given width minus the pixels DensityUtils.dpToPx returns for
			// 10. For example, 720 minus an inset of 20 gives a 700 by 350 image.
			int inset = DensityUtils.dpToPx(getContext(), 10.0F);
			int viewWidth = width - inset;
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(viewWidth, viewWidth / 2);
			holder.thumbnail.setLayoutParams(params);

			convertView.setTag(holder);
		}
		else {
			holder = (ThumbnailViewHolder) convertView.getTag();
		}

		// Setting the placeholder first keeps a recycled row from showing the previous image while
		// the new one loads.
		holder.thumbnail.setImageResource(R.drawable.new_day);
		imageLoader.displayImage(current.imageUrl, holder.thumbnail);

		holder.caption.setText(current.caption);

		return convertView;
	}
}
