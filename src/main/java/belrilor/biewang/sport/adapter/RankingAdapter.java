/*
 * Displays a ranking of Message2 items: the title as rank text, the type followed by a score
 * suffix, the one-based position as the rank number, and an avatar loaded from the body field
 * through ImageLoader over a default face. Views are cached in a RankingViewHolder stored as the
 * row's tag.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Message2;

public final class RankingAdapter extends BaseListAdapter {

    private ImageLoader imageLoader;

    public RankingAdapter(Context context, ImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        Message2 item = (Message2) getItem(position);
        RankingViewHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.system_message_ranking_item, null);

            holder = new RankingViewHolder();
            holder.avatarView = ((ImageView) convertView.findViewById(R.id.avatar));
            holder.rankText = ((TextView) convertView.findViewById(R.id.rank));
            holder.nameText = ((TextView) convertView.findViewById(R.id.score));
            holder.numberText = ((TextView) convertView.findViewById(R.id.number));

            convertView.setTag(holder);
        } else {
            holder = (RankingViewHolder) convertView.getTag();
        }

        holder.rankText.setText(item.title);
        holder.nameText.setText(item.type + "分");
        // Rank numbers follow list order, so position 0 shows "1"; the adapter does no sorting of
        // its own.
        holder.numberText.setText(String.valueOf(position + 1));

        // The default face replaces any recycled avatar before the loader is called.
        holder.avatarView.setImageResource(R.drawable.icon_center_face);

        imageLoader.displayImage(item.body, holder.avatarView);

        return convertView;
    }
}
