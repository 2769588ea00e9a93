/*
 * Lists LabeledValue items as an image from a drawable resource with a caption underneath. Each
 * image is sized to the width given at construction, with its height following a 16:9 ratio.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.LabeledValue;

public final class ScaledImageAdapter2 extends BaseListAdapter {

	/**
	 * Width in pixels, applied to every image.
	 */
	private int width;
	private LabeledValue banner;
	private ScaledImageViewHolder holder;

	public ScaledImageAdapter2(final Context context, final int width) {
		super(context);
		this.width = width;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		banner = (LabeledValue) getItem(position);
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.scaled_image2, null);
			holder = new ScaledImageViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.scaled_image_icon);
			holder.titleView = (TextView) convertView.findViewById(R.id.scaled_image_title);
			convertView.setTag(holder);
		} else {
			holder = (ScaledImageViewHolder) convertView.getTag();
		}
		final int iconWidth = width;
		// Integer division drops any fraction: a width of 720 gives 405, and 1000 gives 562 rather
		// than 562.5.
		final int iconHeight = iconWidth * 9 / 16;
		// The size is applied on every bind, so recycled views get it as well.
		holder.icon.setLayoutParams(new RelativeLayout.LayoutParams(iconWidth, iconHeight));
		// code is used as a drawable resource id.
		holder.icon.setImageResource(banner.code);
		holder.titleView.setText(banner.label);
		return convertView;
	}

}
