/*
 * Keeps its own list of strings, refilled by setItems, and draws both row kinds with one layout by
 * switching which of two text views is visible. getItemViewType is the only place the heading test
 * is made, and getView, isEnabled and getViewTypeCount all depend on its 0 or 1 result.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.R;

/**
 * Shows text rows and section headings in a ListView; items starting with '@' are headings.
 */
public final class SectionListAdapter extends BaseAdapter {

	private Context context;
	/**
	 * The adapter owns this list; setItems copies the caller's items into it rather than keeping
	 * the caller's list.
	 */
	private List items;

	public SectionListAdapter(final Context context) {
		this.context = context;
		items = new ArrayList();
	}

	/**
	 * Returns the raw text of the item at the given position.
	 */
	public String getItemText(final int position) {
		return (String) items.get(position);
	}

	/**
	 * Replaces the text in the second item.
	 */
	public void replaceSecondItem(final String text) {
		// The list must hold at least two items, because index 1 is overwritten in place.
		items.set(1, text);
		notifyDataSetChanged();
	}

	/**
	 * Sets the ListView items. '@' prepended to an item label converts it to a section heading.
	 */
	public void setItems(final List items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(final int position) {
		return getItemText(position);
	}

	@Override
	public long getItemId(final int position) {
		return position;
	}

	@Override
	public int getItemViewType(final int position) {
		final String text = getItemText(position);
		// A null item counts as a plain row; "@Scores" returns 1.
		if (text != null && text.startsWith("@")) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final int type = getItemViewType(position);
		final String text = getItemText(position);
		if (convertView == null) {
			// Both row kinds share detail_item, so a recycled view of either kind is fully
			// reconfigured below.
			convertView = View.inflate(context, R.layout.detail_item, null);
		}
		final TextView labelView;
		final TextView contentView;

		if (type == 0) {
			// The tag marks the row kind: null for a plain row, the text "1" for a heading.
			convertView.setTag(null);
			labelView = (TextView) convertView.findViewById(R.id.detail_label);
			// The unused view's text is cleared as well as hidden, so a recycled heading leaves no
			// old text behind.
			labelView.setText("");
			labelView.setVisibility(View.GONE);
			contentView = (TextView) convertView.findViewById(R.id.detail_content);
			contentView.setText(text);
			contentView.setVisibility(View.VISIBLE);
		} else {
			convertView.setTag(String.valueOf(1));
			labelView = (TextView) convertView.findViewById(R.id.detail_label);
			// Drops the leading '@', so "@Scores" shows as "Scores".
			labelView.setText(text.substring(1));
			labelView.setVisibility(View.VISIBLE);
			contentView = (TextView) convertView.findViewById(R.id.detail_content);
			contentView.setText("");
			contentView.setVisibility(View.GONE);
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		// Matches the two values, 0 and 1, that getItemViewType returns.
		return 2;
	}

	@Override
	public boolean isEnabled(final int position) {
		// Headings return false, so only plain rows can be selected.
		return getItemViewType(position) == 0;
	}
}
