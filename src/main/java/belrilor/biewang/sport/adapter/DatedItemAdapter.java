/*
 * Lists Stamp items as a title above a date. Recycled rows reuse the DatedViewHolder stored in the
 * view tag, so findViewById runs only when a view is first inflated.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Stamp;
import belrilor.biewang.sport.utils.DateUtil;

public final class DatedItemAdapter extends BaseListAdapter {

	public DatedItemAdapter(final Context context) {
		super(context);
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final DatedViewHolder holder;
		if (convertView == null) {
			holder = new DatedViewHolder();
			convertView = View.inflate(getContext(), R.layout.dated_label, null);
			holder.titleView = (TextView) convertView.findViewById(R.id.dated_label_text);
			holder.dateView = (TextView) convertView.findViewById(R.id.dated_label_date);
			convertView.setTag(holder);
		} else {
			holder = (DatedViewHolder) convertView.getTag();
		}
		// Only year, month and day reach the text, so any time of day held in info.time is not
		// shown.
		final Stamp info = (Stamp) getItem(position);
		holder.titleView.setText(info.label);
		holder.dateView.setText(DateUtil.formatDate(info.time, "yyyy-MM-dd"));
		return convertView;
	}
}
