/*
 * Drives a side tab list of Category items framed by a fixed default group first and a blacklist
 * group last. The selected tab, tracked by id, gets a focused background, its full icon name and
 * the selected text color. Other tabs use a normal-state icon whose name is built by swapping the
 * last four characters for a resource suffix. Icons load through DataHub.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.DataHub;
import belrilor.biewang.sport.model.Category;

public final class TabAdapter extends BaseListAdapter {

    private Category tab;
    private Integer selectedId;
    private ImageView iconView;
    private TextView labelView;
    private ColorStateList textColors;

    public TabAdapter(Context context) {
        super(context);
    }

    /**
     * Invalidates the list so every row redraws with the new selection.
     */
    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
        notifyDataSetInvalidated();
    }

    /**
     * Rebuilds the list from scratch, and the two fixed groups are added even for a null or empty
     * list, so the count is always the item count plus two.
     */
    public final void setItems(ArrayList items) {
        clear();

        add(Category.DEFAULT_GROUP);

        if ((items != null) && (items.size() > 0)) {
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                add((Category) iterator.next());
            }
        }

        add(Category.BLACKLIST_GROUP);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.contact_side_tab_item, null);
        }

        // Until a selection is set, the first item becomes the selected one.
        if (selectedId == null) {
            selectedId = ((Category) getItem(0)).id;
        }

        tab = (Category) getItem(position);
        iconView = (ImageView) convertView.findViewById(R.id.banner_image);
        labelView = (TextView) convertView.findViewById(R.id.side_tab_label);
        labelView.setText(tab.name);

        // The color list is loaded once and kept for later rows.
        if (textColors == null) {
            textColors = getContext().getResources().getColorStateList(
                    R.drawable.contact_side_tab_label);
        }

        if (tab.id == selectedId) {
            convertView.setBackgroundResource(R.drawable.contact_side_tab_bg_focused);
            iconView.setImageBitmap(DataHub.loadBitmap(getContext(), tab.iconName));

            // Takes the color for the selected state, falling back to 0xff393939 when no state
            // matches.
            labelView.setTextColor(textColors.getColorForState(new int[] { android.R.attr.state_selected },
                    0xff393939));

        } else {
            // Drops the last four characters, such as a file extension, then appends the
            // normal-state suffix, so "x.png" becomes "x" plus the suffix.
            String iconName = tab.iconName.substring(0, tab.iconName.length() - 4);
            iconName += getContext().getString(R.string.icon_normal_suffix);

            convertView.setBackgroundResource(R.drawable.contact_side_tab_bg);
            iconView.setImageBitmap(DataHub.loadBitmap(getContext(), iconName));

            // A negated attribute asks for the color of the not-selected state.
            labelView.setTextColor(textColors.getColorForState(new int[] { -android.R.attr.state_selected },
                    0xff393939));
        }

        return convertView;
    }
}
