/*
 * Feeds an ExpandableListView from a TypeSelection. Group names come from getGroups, and each
 * group's children come from getGroupItems under that name. Children are Setting entries, each
 * shown by key with an on or off marker taken from enabled. Group headers show an arrow matching
 * their expansion state and a badge with the number of selected items. Ids are plain positions and
 * are reported as unstable.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.model.Setting;

public final class GroupedListAdapter extends BaseExpandableListAdapter {

	private Context context;
	public final TypeSelection data;

	public GroupedListAdapter(final Context context, final TypeSelection data) {
		this.context = context;
		this.data = data;
	}

	public TypeSelection getData() {
		return data;
	}

	/**
	 * Resolves the group name by position, then looks up that name's list and indexes it, so both
	 * positions must be in range.
	 */
	@Override
	public Object getChild(final int groupPosition, final int childPosition) {
		final String group = (String) data.getGroups().get(groupPosition);
		final List items = data.getGroupItems(group);
		return items.get(childPosition);
	}

	/**
	 * Child ids are only the index inside the group, so the same ids 0, 1, 2 and so on recur in
	 * every group.
	 */
	@Override
	public long getChildId(final int groupPosition, final int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild, View convertView, final ViewGroup parent) {
		// Views are reused without a holder, so findViewById runs on every bind.
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.type_item, null);
		}
		final Setting type = (Setting) getChild(groupPosition, childPosition);
		final TextView typeNameView = (TextView) convertView.findViewById(R.id.type_name);
		typeNameView.setText(type.key);
		// The marker sits on the right edge: selection_btn_on when enabled, otherwise
		// selection_btn_off.
		if (type.enabled) {
			typeNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selection_btn_on, 0);
		} else {
			typeNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.selection_btn_off, 0);
		}
		return convertView;
	}

	@Override
	public int getChildrenCount(final int groupPosition) {
		// Uses the same name lookup as getChild; the count is the size of that group's list.
		final String group = (String) data.getGroups().get(groupPosition);
		final List items = data.getGroupItems(group);
		return items.size();
	}

	@Override
	public Object getGroup(final int groupPosition) {
		return data.getGroups().get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return data.getGroups().size();
	}

	@Override
	public long getGroupId(final int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView, final ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.type_group, null);
		}
		final String group = (String) data.getGroups().get(groupPosition);
		final TextView groupLabelView = (TextView) convertView.findViewById(R.id.detail_label);
		groupLabelView.setText(group);
		// The arrow sits on the left edge and points right when collapsed and down when expanded.
		if (!isExpanded) {
			groupLabelView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_right_yellow, 0, 0, 0);
		} else {
			groupLabelView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.arrow_down_yellow, 0, 0, 0);
		}
		// The Integer is unboxed for the comparison: 3 selected shows "3", while 0 hides the badge
		// with INVISIBLE, so it still keeps its space in the layout.
		final Integer itemCount = data.countSelected(group);
		final TextView groupCountView = (TextView) convertView.findViewById(R.id.detail_content);
		if (itemCount > 0) {
			groupCountView.setVisibility(View.VISIBLE);
			groupCountView.setText(itemCount.toString());
		} else {
			groupCountView.setVisibility(View.INVISIBLE);
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(final int groupPosition, final int childPosition) {
		return true;
	}
}
