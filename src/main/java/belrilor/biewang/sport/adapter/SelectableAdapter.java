/*
 * Drop-down list of NameValue items that puts a tick drawable on the row whose id equals the
 * selected item's id. setSelectedItem stores the choice and refreshes the list.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.NameValue;

public final class SelectableAdapter extends BaseListAdapter {
	
	/**
	 * Must be non-null before any row is drawn, because getView reads selected.id for each row.
	 */
	public NameValue selected;

	public SelectableAdapter(Context context) {
		
		super(context);
	}
	
	public final void setSelectedItem(NameValue selected) {
		
		this.selected = selected; 
		this.notifyDataSetChanged();
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		if (convertView == null) {
			
			convertView = View.inflate(getContext(), R.layout.simple_drop_down_item, null);
		}
		
		NameValue curr = (NameValue) getItem(position);
		TextView text = (TextView) convertView.findViewById(R.id.label);
		text.setText(curr.name);
		
		// The comparison is by id, so any NameValue carrying the same id as selected is ticked,
		// even if it is a different object.
		if (curr.id == selected.id) {
			
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.black_tick, 0);
		}
		else {
			
			text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		}
		
		return convertView;
	}
}
