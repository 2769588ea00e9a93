/*
 * Lists Post items with a cover image, the tags text and a count badge that appears only when
 * rating is positive. updateItem patches a listed post in place by matching its id.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Post;

public final class TeamAdapter extends BaseListAdapter {

	private ImageLoader imageLoader;
	private TeamViewHolder holder;
	/**
	 * Reassigned on every getView call; it refers only to the row currently being bound.
	 */
	private Post currentItem;

	public TeamAdapter(final Context context, final ImageLoader imageLoader) {
		super(context);
		this.imageLoader = imageLoader;
	}

	/**
	 * Copies the rating and pinned state of the given post onto the listed post with the same id.
	 */
	public void updateItem(final Post post) {
		// Scans the list in order, stops at the first matching id and changes nothing if no id
		// matches. It does not notify the list, so visible rows change only on the next redraw.
		for (int i = 0; i < getCount(); i++) {
			final Post item = (Post) getItem(i);
			if (item.id == post.id) {
				item.rating = post.rating;
				item.pinned = post.pinned;
				break;
			}
		}
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		currentItem = (Post) getItem(position);
		
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.team_item, null);
			holder = new TeamViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.team_item_icon);
			holder.countView = (TextView) convertView.findViewById(R.id.team_item_count);
			holder.nameView = (TextView) convertView.findViewById(R.id.team_item_name);
			convertView.setTag(holder);
		} else {
			holder = (TeamViewHolder) convertView.getTag();
		}
		// The icon is set to the default avatar before the cover is requested, so a recycled row
		// does not keep the previous post's image.
		holder.icon.setImageResource(R.drawable.defaultavatar2);
		imageLoader.displayImage(currentItem.cover, holder.icon);
		holder.nameView.setText(currentItem.tags);
		// rating is an object that is unboxed for the comparison; zero or a negative value removes
		// the badge with GONE.
		if (currentItem.rating > 0) {
			holder.countView.setVisibility(View.VISIBLE);
			holder.countView.setText(currentItem.rating.toString());
		} else {
			holder.countView.setVisibility(View.GONE);
		}
		
		return convertView;
	}

}
