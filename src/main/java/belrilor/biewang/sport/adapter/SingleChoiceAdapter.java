/*
 * Shows a list of strings with a checkmark on the one row that matches selectedPosition. By
 * default selectedPosition counts from 1; after setZeroBased(true) it counts from 0. setItems
 * replaces the contents, and setSelectedPosition triggers a redraw.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import belrilor.biewang.sport.R;

public final class SingleChoiceAdapter extends ArrayAdapter {

	/**
	 * While false, selectedPosition 1 refers to the first row.
	 */
	private boolean zeroBased = false;

	/**
	 * The field is public; writing it directly skips the redraw that setSelectedPosition triggers.
	 */
	public int selectedPosition;

	public SingleChoiceAdapter(final Context context) {
		super(context, 0);
	}

	/**
	 * Sets the position of the selected item.
	 */
	public void setSelectedPosition(final int position) {
		selectedPosition = position;
		notifyDataSetChanged();
	}

	/**
	 * Whether the selected position counts from 0 instead of 1.
	 */
	public void setZeroBased(final boolean zeroBased) {
		// Does not notify the list, so the change shows only on the next redraw.
		this.zeroBased = zeroBased;
	}

	/**
	 * Sets the items of the ListView.
	 */
	public void setItems(final String[] items) {
		clear();
		// A null or empty array simply leaves the list empty after the clear.
		if (items != null && items.length > 0) {
			for (final String elem : items) {
				add(elem);
			}
		}
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.sport_item, null);
		}
		final String label = (String) getItem(position);
		final TextView labelView = (TextView) convertView.findViewById(R.id.sport_label);
		labelView.setText(label);

		if (zeroBased) {
			// selectedPosition 0 marks no row in either mode; in zero-based mode, 2 marks position
			// 2, the third row.
			if (selectedPosition > 0 && selectedPosition == position) {
				labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checkmark2, 0);
			} else {
				labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
		} else {
			// One-based: selectedPosition 2 marks position 1, the second row.
			if (selectedPosition > 0 && selectedPosition == position + 1) {
				labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.checkmark2, 0);
			} else {
				labelView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			}
		}
		return convertView;
	}

}
