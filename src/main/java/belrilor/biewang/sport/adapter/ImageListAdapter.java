/*
 * Shows Schedule items as rows with avatar, name, time and text, and reports taps on the avatar
 * through an OnItemClickListener. getView records each item's repeat string against its endHour in
 * idToPosition and tags the avatar with that string. TagClickListener2 later reads the tag, looks
 * it up in that map and passes the stored number to the callback. Taps are reported only after
 * setCallback has been called.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Schedule;
import belrilor.biewang.sport.utils.DateUtil;

/**
 * 图片列表
 */
public final class ImageListAdapter extends BaseListAdapter {

	private View.OnClickListener	clickListener	= new TagClickListener2(this);
	private ImageLoader				imageLoader;
	OnItemClickListener				callback;

	/**
	 * Filled as rows are bound, so it holds entries only for items that have been displayed; a
	 * later item with the same repeat string replaces the earlier value.
	 */
	HashMap<String, Integer>		idToPosition	= new HashMap<String, Integer>();

	public ImageListAdapter(final Context context, final ImageLoader imageLoader) {
		super(context);
		this.imageLoader = imageLoader;
	}

	public final void setCallback(final OnItemClickListener callback) {
		this.callback = callback;
	}

	@Override
	public final long getItemId(final int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {

		final Schedule item = (Schedule) getItem(position);
		this.idToPosition.put(item.repeat, item.endHour);

		ImageViewHolder viewHolder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.comment_list_item, null);
			viewHolder = new ImageViewHolder();
			viewHolder.timeText = (TextView) convertView.findViewById(R.id.text_time);
			viewHolder.nameText = (TextView) convertView.findViewById(R.id.text_name);
			viewHolder.contentText = (TextView) convertView.findViewById(R.id.text_content);
			viewHolder.imageView = (ImageView) convertView.findViewById(R.id.image_face);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ImageViewHolder) convertView.getTag();
		}

		viewHolder.imageView.setFocusable(true);
		viewHolder.imageView.setOnClickListener(this.clickListener);
		// The default avatar is set before loading, so a recycled row does not show the previous
		// item's image while the new one loads.
		viewHolder.imageView.setImageResource(R.drawable.bws_default_avatar);
		this.imageLoader.displayImage(item.repeat, viewHolder.imageView);
		// The tag is the key TagClickListener2 uses to find the number recorded above.
		viewHolder.imageView.setTag(item.repeat);

		viewHolder.nameText.setText(item.title);
		viewHolder.timeText.setText(DateUtil.formatPretty(item.date));
		viewHolder.contentText.setText(item.notes);
		return convertView;
	}
}
