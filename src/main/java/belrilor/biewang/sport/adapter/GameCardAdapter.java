/*
 * Binds Post items into game_card cells through a GameCardViewHolder stored as the view's tag.
 * Each cell's cover is sized to half the width given to the constructor, at an 11:15 aspect ratio.
 * The cover is reset to a placeholder before ImageLoader loads game.cover. The cell name comes
 * from game.tags, and a badge with the rating is shown only when the rating is positive.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Post;

public final class GameCardAdapter extends BaseListAdapter {

	private ImageLoader imageLoader;
	private int width;
	private Post game;
	private GameCardViewHolder holder;

	public GameCardAdapter(Context context, int width, ImageLoader imageLoader) {

		super(context);

		this.width = width;
		this.imageLoader = imageLoader;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		game = (Post) getItem(position);

		if (convertView == null) {

			convertView = View.inflate(getContext(), R.layout.game_card, null);
			holder = new GameCardViewHolder();

			holder.cover = (ImageView) convertView.findViewById(R.id.cover);
			holder.badge = (TextView) convertView.findViewById(R.id.newsSupport);
			holder.name = (TextView) convertView.findViewById(R.id.venue_name);

			convertView.setTag(holder);
		}
		else {
			holder = (GameCardViewHolder) convertView.getTag();
		}

		// Integer maths with width 720 gives 360 by 360*11/15 = 264 pixels; SectionAdapter passes
		// its columns value as this width.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width / 2, (width / 2) * 11 / 15);
		holder.cover.setLayoutParams(params);
		
		holder.cover.setImageResource(R.drawable.new_cover);
		imageLoader.displayImage(game.cover, holder.cover);

		holder.name.setText(game.tags);

		// The badge is hidden for a rating of zero or less, and also hidden again on recycled
		// cells whose earlier item had a badge.
		if (game.rating.intValue() > 0) {

			holder.badge.setVisibility(View.VISIBLE);
			holder.badge.setText(game.rating.toString());
		}
		else {
			holder.badge.setVisibility(View.GONE);
		}

		return convertView;
	}
}
