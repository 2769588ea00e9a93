package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Category;

/**
 * Relationship categories for a single-choice dialog; the row of the selected category id carries
 * a tick.
 */
public final class ProfileOptionsAdapter extends BaseListAdapter {

	private int selectedId;

	public ProfileOptionsAdapter(Context context) {
		super(context);
	}

	/**
	 * Redraws the list so the tick moves to the category with this id.
	 */
	public final void setSelected(int relationId) {
		this.selectedId = relationId;
		this.notifyDataSetChanged();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.simple_drop_down_item, null);
		}
		Category category = (Category) getItem(position);
		TextView text = (TextView) convertView.findViewById(R.id.label);
		text.setText(category.name);
		if (category.id.intValue() == selectedId) {
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.black_tick, 0);
		} else {
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		return convertView;
	}
}
