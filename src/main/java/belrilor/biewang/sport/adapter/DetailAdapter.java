/*
 * Binds Journey items into detail_item rows through a DetailViewHolder stored as the view's tag,
 * so recycled views skip the findViewById lookups. Only the first row shows hot_layout. Each row's
 * cover is reset to a placeholder before ImageLoader loads item.origin into it. The durationHours,
 * distanceKm and passengers numbers are formatted through string resources into the price,
 * old_price and points views.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Journey;

public final class DetailAdapter extends BaseListAdapter {

	public DetailAdapter(Context context, ImageLoader imageLoader) {

		super(context);

		this.imageLoader = imageLoader;
	}

	private ImageLoader imageLoader;

	@Override
	public final void addItems(List items) {

		// Only delegates to BaseListAdapter.addItems with the list unchanged.
		super.addItems(items);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		DetailViewHolder holder;
		Journey item = (Journey) getItem(position);

		if (convertView == null) {

			convertView = View.inflate(getContext(), R.layout.detail_item, null);
			holder = new DetailViewHolder();
		
			holder.icon = (ImageView) convertView.findViewById(R.id.goodsImage);
			holder.title = (TextView) convertView.findViewById(R.id.goodsName);
			holder.price = (TextView) convertView.findViewById(R.id.price);
			holder.oldPrice = (TextView) convertView.findViewById(R.id.old_price);
			holder.points = (TextView) convertView.findViewById(R.id.poins);
			
			convertView.setTag(holder);

		}
		else {
			holder = (DetailViewHolder) convertView.getTag();
		}

		// Visibility is set in both branches because a recycled view may last have been row 0 and
		// still show hot_layout.
		if (position == 0) {
		
			convertView.findViewById(R.id.hot_layout).setVisibility(View.VISIBLE);
		}
		else {
			convertView.findViewById(R.id.hot_layout).setVisibility(View.GONE);
		}
		
		// Resetting the placeholder first keeps a recycled row from showing the previous item's
		// cover while the new image loads.
		holder.icon.setImageResource(R.drawable.new_cover);
		imageLoader.displayImage(item.origin, holder.icon);
		
		holder.title.setText(item.name);
		holder.price.setText(String.format(getContext().getString(R.string.integer_suffix), String.valueOf(item.durationHours)));
		holder.oldPrice.setText(String.format(getContext().getString(R.string.integer_suffix), String.valueOf(item.distanceKm)));
		// setFlags replaces every paint flag with just strike-through and anti-alias, and this is
		// reapplied on each bind.
		holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		holder.points.setText(String.format(getContext().getString(R.string.integer_suffix_with_blank), String.valueOf(item.passengers)));
		
		return convertView;
	}

}
