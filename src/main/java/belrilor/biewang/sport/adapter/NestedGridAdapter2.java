/*
 * Lists BatchList items, each shown as an inner GridView backed by a RankingAdapter2 that holds
 * that batch's items. A tap on a grid cell goes through NestedGridItemClickListener, which reads
 * the TeamInfo from that row's grid adapter and passes it to callback.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.BatchList;

public final class NestedGridAdapter2 extends BaseListAdapter {

	public NestedGridAdapter2(final Context context, final ImageLoader imageLoader, final ItemSelectListener callback) {
		super(context);
		this.imageLoader = imageLoader;
		this.callback = callback;
	}

	private BatchList item;
	private GridViewHolder2 holder;
	private ImageLoader imageLoader;
	/**
	 * Package-visible so that NestedGridItemClickListener can call it.
	 */
	ItemSelectListener callback;

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		item = (BatchList) getItem(position);
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.batch_item2, null);
			holder = new GridViewHolder2();
			holder.gridView = (GridView) convertView.findViewById(R.id.batch_item_grid);
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder2) convertView.getTag();
		}
		// A new grid adapter is built on every bind, so a recycled row never keeps the previous
		// batch's cells; the image loader is shared with it.
		final RankingAdapter2 gridAdapter = new RankingAdapter2(getContext(), imageLoader);
		gridAdapter.addItems(item.items);
		holder.gridView.setAdapter(gridAdapter);
		// The listener captures this row's grid adapter, so a tapped position maps into this
		// batch.
		holder.gridView.setOnItemClickListener(new NestedGridItemClickListener(this, gridAdapter));
		return convertView;
	}
}
