/*
 * Renders TeamInfo items as grid cells with a logo, a name and a score line; NestedGridAdapter2
 * builds one of these for each batch row. Views are recycled through a RankingViewHolder2 kept in
 * each view's tag.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.TeamInfo;

public final class RankingAdapter2 extends BaseListAdapter {

	/**
	 * item and holder are reassigned on each getView call and only refer to the cell that was
	 * bound last.
	 */
	private TeamInfo item;
	private RankingViewHolder2 holder;
	private ImageLoader imageLoader;

	public RankingAdapter2(final Context context, final ImageLoader imageLoader) {
		super(context);
		this.imageLoader = imageLoader;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		item = (TeamInfo) getItem(position);
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.rank_item2, null);
			holder = new RankingViewHolder2();
			holder.icon = (ImageView) convertView.findViewById(R.id.rank_item_img);
			holder.nameView = (TextView) convertView.findViewById(R.id.rank_item_team);
			holder.scoreView = (TextView) convertView.findViewById(R.id.rank_item_score);
			convertView.setTag(holder);
		} else {
			holder = (RankingViewHolder2) convertView.getTag();
		}
		// The icon is set to the default avatar before the logo is requested, so a recycled cell
		// does not keep the previous team's logo.
		holder.icon.setImageResource(R.drawable.defaultavatar2);
		imageLoader.displayImage(item.logo, holder.icon);
		holder.nameView.setText(item.name);
		// score must be non-null because toString is called on it; its text is appended after the
		// fixed prefix.
		holder.scoreView.setText(String.format("等级分:%s", item.score.toString()));
		return convertView;
	}

}
