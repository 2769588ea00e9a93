/*
 * Binds Post items into list_post2 rows showing an avatar, a picture, a title, a relative date and
 * a share-count button, and reuses each row's child views through an ActionViewHolder kept in the
 * row's tag. One ActionClickListener, made in the constructor, serves every row. getView stores a
 * value in the tag of each clickable view, and the listener later reads it back and passes it to
 * the ActionCallback set through setListener. Tags and listeners are set again on every bind, so a
 * recycled row reports the item it shows now.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.utils.DateUtil;

public final class ActionAdapter extends BaseListAdapter {

	/**
	 * Package-private so ActionClickListener can read it; it stays null until setListener is
	 * called, and clicks are dropped until then.
	 */
	ActionCallback listener;
	private View.OnClickListener clickListener;
	private ImageLoader imageLoader;

	public ActionAdapter(Context context, ImageLoader imageLoader) {
		super(context);
		this.clickListener = new ActionClickListener(this);
		this.imageLoader = imageLoader;
	}

	public final void setListener(ActionCallback listener) {
		this.listener = listener;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ActionViewHolder holder;
		Post item = (Post) getItem(position);
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.list_post2, null);
			holder = new ActionViewHolder();
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.thumbnail);
			holder.pictureView = (ImageView) convertView
					.findViewById(R.id.picture);
			holder.titleView = (TextView) convertView.findViewById(R.id.title);
			holder.dateView = (TextView) convertView.findViewById(R.id.date);
			holder.actionButton = (Button) convertView.findViewById(R.id.button);
			convertView.setTag(holder);
		} else {
			holder = (ActionViewHolder) convertView.getTag();
		}
		// title, date, count
		holder.titleView.setText(item.title);
		holder.dateView.setText(DateUtil.formatPretty(item.publishedAt));
		// The share count is the button's label and also picks its icon below: 0 gives the off
		// icon and 3 gives the on icon.
		holder.actionButton.setText(String.valueOf(item.shares));
		// thumbnail
		holder.avatarView.setOnClickListener(clickListener);
		holder.avatarView.setTag(Integer.valueOf(item.userId));
		// An empty or null author gives the default avatar, which also clears any image left on a
		// recycled row.
		if (!TextUtils.isEmpty(item.author)) {
			imageLoader.displayImage(item.author, holder.avatarView);
		} else {
			holder.avatarView.setImageResource(R.drawable.ic_avatar);
		}
		// picture
		imageLoader.displayImage(item.category, holder.pictureView);
		holder.pictureView.setTag(item.summary);
		holder.pictureView.setOnClickListener(clickListener);
		// button
		holder.actionButton
				.setCompoundDrawablesWithIntrinsicBounds(
						item.shares > 0 ? R.drawable.ic_check_on
								: R.drawable.ic_check_off, 0, 0, 0);
		holder.actionButton.setOnClickListener(clickListener);
		holder.actionButton.setTag(item.id);
		return convertView;
	}
}
