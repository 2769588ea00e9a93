/*
 * Binds EventRecord items into list_item rows through a ListViewHolder stored as the view's tag.
 * The rows show the title, the source and createdAt as formatted by DateUtil.formatPretty, and
 * record.content is loaded as the icon image. Each bind also records a content-to-id mapping in
 * idByKey.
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
import belrilor.biewang.sport.model.EventRecord;
import belrilor.biewang.sport.utils.DateUtil;

@SuppressWarnings("rawtypes")
public final class IdMapAdapter extends BaseListAdapter {

	private ImageLoader imageLoader;
	/**
	 * Keys are record.content and values are record.id; a later record with the same content
	 * overwrites the earlier id.
	 */
	private HashMap idByKey;

	public IdMapAdapter(Context context, ImageLoader imageLoader) {

		super(context);

		this.imageLoader = imageLoader;
		idByKey = new HashMap();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		EventRecord record = (EventRecord) getItem(position);
		// The entry is added when a row is drawn, not when items are added, so it holds only
		// records that have been displayed.
		idByKey.put(record.content, record.id);

		ListViewHolder holder = null;

		if (convertView == null) {

			holder = new ListViewHolder();

			convertView = View.inflate(getContext(), R.layout.list_item, null);
			holder.name = (TextView) convertView.findViewById(R.id.title);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.detail = (TextView) convertView.findViewById(R.id.note);
			holder.image = (ImageView) convertView.findViewById(R.id.icon);
			// The image tag is set only on inflation, so a recycled row keeps the content of the
			// record it was first created for.
			holder.image.setTag(record.content);
			convertView.setTag(holder);
		}
		else {
			holder = (ListViewHolder) convertView.getTag();
		}

		holder.name.setText(record.title);
		holder.detail.setText(record.source);
		holder.time.setText(DateUtil.formatPretty(record.createdAt));

		// Showing the default image first means a recycled row never shows the prior record's icon
		// while the load is pending.
		holder.image.setImageResource(R.drawable.default_contact);
		imageLoader.displayImage(record.content, holder.image);

		return convertView;
	}
}
