/*
 * Caches a group row's title view and nested list for recycled rows.
 */
package belrilor.biewang.sport.adapter;

import android.widget.TextView;

import belrilor.biewang.sport.widget.CustomListView;

final class GroupViewHolder {
    public TextView title;
    public CustomListView list;
}
