/*
 * Renders a list of ItemList groups, each as a row with an optional title and a nested
 * CustomListView of Post records. For every group row, getView builds a fresh RecordAdapter over
 * the group's items and attaches a GroupItemClickListener that forwards record taps to the
 * OnRecordSelectedListener held here. replaceRecord swaps an updated Post into whichever group
 * holds a post with the same id.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ItemList;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.widget.CustomListView;

public final class GroupedSportAdapter extends BaseListAdapter {

    private UserProfile member;
    private ImageLoader imageLoader;
    /**
     * Package-visible so GroupItemClickListener can call it.
     */
    OnRecordSelectedListener listener;
    private GroupViewHolder holder;
    private ItemList group;

    public GroupedSportAdapter(Context context, ImageLoader imageLoader,
            UserProfile member, OnRecordSelectedListener listener) {
        super(context);
        this.member = member;
        this.imageLoader = imageLoader;
        this.listener = listener;
    }

    /**
     * Scans groups in order and replaces only the first Post whose id matches, then returns;
     * nothing changes when no id matches. No notifyDataSetChanged call is made here.
     */
    public final void replaceRecord(Post record) {
        for (int i = 0; i < getCount(); ++i) {
            group = (ItemList) getItem(i);
            for (int j = 0; j < group.items.size(); ++j) {
                if (((Post) group.items.get(j)).id == record.id) {
                    group.items.set(j, record);
                    return;
                }
            }
        }
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        group = (ItemList) getItem(position);

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.sports_item, null);
            holder = new GroupViewHolder();
            holder.title = ((TextView) convertView.findViewById(R.id.team_title));
            holder.list = ((CustomListView) convertView.findViewById(R.id.team_list));

            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        // Groups whose enabled flag is false show no title at all, and GONE frees its space.
        if (group.enabled) {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(group.name);
        } else {
            holder.title.setVisibility(View.GONE);
        }

        // A new nested adapter is built on every getView call, so a recycled row never keeps the
        // previous group's records or click listener.
        RecordAdapter adapter = new RecordAdapter(getContext(), imageLoader, member);
        adapter.addItems(group.items);
        holder.list.setAdapter(adapter);
        holder.list.setOnItemClickListener(new GroupItemClickListener(this, adapter));

        return convertView;
    }
}
