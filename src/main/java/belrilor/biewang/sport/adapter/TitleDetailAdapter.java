/*
 * Lists Link items as two-line rows, with the title above the URL, and reuses each row's
 * TitleDetailHolder from its tag. addItems only passes the list to the base version, which casts
 * each element to BaseEntity.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Link;

public final class TitleDetailAdapter extends BaseListAdapter {

	public TitleDetailAdapter(Context context) {
		super(context);
	}

	@Override
	public final void addItems(List items) {
		super.addItems(items);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		TitleDetailHolder holder;
		Link keyword = (Link) getItem(position);
		if (convertView == null) {
			convertView = View.inflate(getContext(),
					R.layout.list_title_detail2, null);
			holder = new TitleDetailHolder();
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title_view3);
			holder.detailView = (TextView) convertView
					.findViewById(R.id.detail_view3);
			convertView.setTag(holder);
		} else {
			holder = (TitleDetailHolder) convertView.getTag();
		}
		// Both texts are set on every bind, so a recycled row never shows a previous link's text.
		holder.titleView.setText(keyword.title);
		holder.detailView.setText(keyword.url);
		return convertView;
	}
}
