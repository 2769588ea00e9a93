/*
 * Lists Contact items as photo rows with image, title and summary. Each row icon carries its item
 * id as the tag and shares one PhotoClickListener, which acts only while callback is set.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Contact;

public final class PhotoAdapter extends BaseListAdapter {
	/**
	 * Read by PhotoClickListener; while it is null, icon taps do nothing.
	 */
	PhotoClickCallback callback;
	private View.OnClickListener clickListener = new PhotoClickListener(this);
	private ImageLoader imageLoader;

	public PhotoAdapter(Context context, ImageLoader imageLoader) {
		super(context);
		this.imageLoader = imageLoader;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		Contact item = (Contact) getItem(position);
		PhotoViewHolder viewHolder;
		if (view == null) {
			viewHolder = new PhotoViewHolder();
			view = View.inflate(getContext(), R.layout.item_photo, null);
			viewHolder.icon = (ImageView) view.findViewById(R.id.item_icon);
			viewHolder.titleView = (TextView) view.findViewById(R.id.item_name);
			viewHolder.summaryView = (TextView) view.findViewById(R.id.item_summary);

			view.setTag(viewHolder);
		} else {
			viewHolder = (PhotoViewHolder) view.getTag();
		}

		viewHolder.icon.setOnClickListener(clickListener);
		// The tag is reset on every bind so a recycled row reports its current item's id.
		viewHolder.icon.setTag(Integer.valueOf(item.id));

		// An empty URL shows the default drawable; otherwise the loader fills the icon.
		if (TextUtils.isEmpty(item.imageUrl)) {
			viewHolder.icon.setImageResource(R.drawable.icon_default_ticket);
		} else {
			imageLoader.displayImage(item.imageUrl, viewHolder.icon);
		}

		viewHolder.titleView.setText(item.title);
		viewHolder.summaryView.setText(item.summary);
		return view;
	}
}
