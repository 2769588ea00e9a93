/*
 * Shows TeamInfo entries as club rows with logo, name and level score, reusing views through a
 * LevelViewHolder stored in each row's tag.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.TeamInfo;

public final class ClubLevelAdapter extends BaseListAdapter {
    private ImageLoader imageLoader;

    public ClubLevelAdapter(Context context, ImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public final void addItems(List items) {
        super.addItems(items);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        TeamInfo item = (TeamInfo) getItem(position);
        LevelViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(getContext(), R.layout.item_club_level, null);

            viewHolder = new LevelViewHolder();
            viewHolder.icon = (ImageView) view.findViewById(R.id.item_icon_left);
            viewHolder.nameView = (TextView) view.findViewById(R.id.item_title);
            viewHolder.levelView = (TextView) view.findViewById(R.id.item_price);

            view.setTag(viewHolder);
        } else {
            viewHolder = (LevelViewHolder) view.getTag();
        }

        // The placeholder is set first so a recycled row never shows the previous club's logo
        // while the new one loads.
        viewHolder.icon.setImageResource(R.drawable.icon_default_court);
        imageLoader.displayImage(item.logoUrl, viewHolder.icon);
        viewHolder.nameView.setText(item.name);
        // levelScore is placed after the fixed score label, so 1200 becomes 等级分:1200. levelScore
        // must be non-null because toString is called on it.
        viewHolder.levelView.setText(String.format("等级分:%s", item.levelScore.toString()));

        return view;
    }

}
