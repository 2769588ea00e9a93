/*
 * Binds Subscription items to rows showing expiry time, plan, channel and note, plus a detail row
 * with months and the auto-renew flag. A MatchViewHolder cached in the row tag avoids repeated
 * view lookups on recycled rows.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Subscription;
import belrilor.biewang.sport.utils.DateUtil;

public final class MatchAdapter extends BaseListAdapter {
    public MatchAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        MatchViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(getContext(), R.layout.item_match, null);

            viewHolder = new MatchViewHolder();
            viewHolder.timeView = (TextView) view.findViewById(R.id.item_time);
            viewHolder.planView = (TextView) view.findViewById(R.id.item_plan);
            viewHolder.channelView = (TextView) view.findViewById(R.id.item_channel);
            viewHolder.noteView = (TextView) view.findViewById(R.id.item_note);
            viewHolder.detailRow = view.findViewById(R.id.item_detail);
            viewHolder.monthsView = (TextView) view.findViewById(R.id.item_months);
            viewHolder.autoRenewView = (TextView) view.findViewById(R.id.item_auto_renew);
            viewHolder.emptyView = (TextView) view.findViewById(R.id.item_empty);

            view.setTag(viewHolder);
        } else {
            viewHolder = (MatchViewHolder) view.getTag();
        }

        Subscription item = (Subscription) getItem(position);
        viewHolder.timeView.setText(DateUtil.formatDateTime(item.expireAt));
        viewHolder.planView.setText(item.plan);
        // Channel and note are trimmed before display, so both must be non-null.
        viewHolder.channelView.setText(item.channel.trim());
        viewHolder.noteView.setText(item.note.trim());
        // A retries count of zero swaps the detail row for the empty view. Any other value,
        // including a negative one, shows months and autoRenew. Both visibilities are set in each
        // branch so a recycled row always gets the right pair.
        if (item.retries.intValue() == 0) {
            viewHolder.detailRow.setVisibility(View.GONE);
            viewHolder.emptyView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.detailRow.setVisibility(View.VISIBLE);
            viewHolder.emptyView.setVisibility(View.GONE);
            // months and autoRenew are written only on this branch. When the detail row is hidden,
            // its stale text stays but is not visible.
            viewHolder.monthsView.setText(item.months.toString());
            viewHolder.autoRenewView.setText(item.autoRenew.toString());
        }

        return view;
    }
}
