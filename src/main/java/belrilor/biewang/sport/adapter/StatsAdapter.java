/*
 * Shows Reservation rows in one of two layouts, picked by matching the sport type string given to
 * the constructor against two literals. Each layout adds its own extra columns: a rate for the
 * first literal, and a discount and score for the second. Consecutive rows with the same trimmed
 * name are grouped under one header, shown only on the first row of each run.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Reservation;
import belrilor.biewang.sport.utils.TextUtil;

public final class StatsAdapter extends BaseListAdapter {
	
	private String sportType;

	public StatsAdapter(Context context, String type) {
		
		super(context);
		
		sportType = type;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		StatsViewHolder holder;
		
		if (convertView == null) {
			
			holder = new StatsViewHolder();
			
			// The layout is chosen only on inflation, so views are reused correctly because
			// sportType never changes for this adapter.
			if ("篮球".equals(sportType)) {
				
				convertView = View.inflate(getContext(), R.layout.stats_item_v, null);
				holder.rateText = (TextView) convertView.findViewById(R.id.rate_text);
			}
			else if ("足球".equals(sportType)) {
				
				convertView = View.inflate(getContext(), R.layout.stats_item_v1, null);
				holder.discountText = (TextView) convertView.findViewById(R.id.discount_text);
				holder.scoreText = (TextView) convertView.findViewById(R.id.score_text);
			}
			
			holder.headerRow = convertView.findViewById(R.id.header_row);
			holder.headerText = (TextView) convertView.findViewById(R.id.venue_text);
			holder.stateText = (TextView) convertView.findViewById(R.id.state_text);
			holder.noteText = (TextView) convertView.findViewById(R.id.member_text);
			holder.quantityText = (TextView) convertView.findViewById(R.id.quantity_text);
			holder.priceText = (TextView) convertView.findViewById(R.id.cost_text);

			convertView.setTag(holder);

		}
		else {

			holder = (StatsViewHolder) convertView.getTag();
		}
		
		Reservation item = (Reservation) getItem(position);
		
		// Row 0 always shows the header. Later rows show it only when the trimmed name differs
		// from the row above; for example, names A, A, B give headers on rows 0 and 2.
		if (position == 0) {
			
			holder.headerRow.setVisibility(View.VISIBLE);
			holder.headerText.setText(item.name);
			holder.stateText.setText(item.state.toString());
		}
		else if (position > 0) {
			
			Reservation last = (Reservation) getItem(position - 1);
			
			if (!item.name.trim().equals(last.name.trim())) {
				
				holder.headerRow.setVisibility(View.VISIBLE);
				holder.headerText.setText(item.name);
			} else {
				// The header is hidden explicitly because a recycled view may have shown one for
				// an earlier row.
				holder.headerRow.setVisibility(View.GONE);
			}
			
			holder.stateText.setText(item.state.toString());
		}
		
		holder.noteText.setText(item.note);
		holder.quantityText.setText(item.quantity.toString());
		holder.priceText.setText(item.price.toString());
		
		if ("篮球".equals(sportType)) {
			
			// Rate is quantity over the sum of quantity, price and discount, times 100. For
			// example, 3, 1 and 1 give 60.0, which is passed to TextUtil.round1 before the percent
			// sign is appended.
			holder.rateText.setText(TextUtil.round1((double)item.quantity.intValue() / (double)(item.quantity.intValue() + item.price.intValue() + item.discount.intValue()) * 100) + "%");
		}
		else if ("足球".equals(sportType)) {
			
			holder.discountText.setText(item.discount.toString());
			// Score is quantity times 3 plus discount; for example, quantity 3 and discount 2 give
			// 11.
			holder.scoreText.setText(String.valueOf(item.quantity.intValue() * 3 + 1 * item.discount.intValue()));
		}

		return convertView;
	}
}
