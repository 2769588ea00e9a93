/*
 * Binds Contact2 items into list_contact_candidate rows. A contact that isn't blocked shows an
 * avatar, a name, an email and a checkbox that mirrors its favorite flag; a blocked one shows only
 * a header with the name. toggleSelection flips the flag, keeps selectedCount in step and then
 * notifies so the checkboxes redraw. Thumbnail taps go through one SelectableClickListener to the
 * SelectionListener set by setListener.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Contact2;

public final class SelectableAdapter2 extends BaseListAdapter {

	/**
	 * Changed only by toggleSelection, so it counts flags flipped there, starting from 0.
	 */
	private int selectedCount;
	SelectionListener listener;
	private View.OnClickListener clickListener;
	private ImageLoader imageLoader;

	public SelectableAdapter2(Context context, ImageLoader imageLoader) {
		super(context);
		this.selectedCount = 0;
		this.clickListener = new SelectableClickListener(this);
		this.imageLoader = imageLoader;
	}

	public final int getSelectedCount() {
		return selectedCount;
	}

	/**
	 * Blocked items are left unchanged. For an item that isn't blocked and whose favorite is
	 * false, one toggle sets it to true and raises the count from 0 to 1; a second toggle undoes
	 * both.
	 */
	public final void toggleSelection(int pos) {
		Contact2 item = (Contact2) getItem(pos);
		if (!item.blocked) {
			item.favorite = !item.favorite;
			if (item.favorite)
				selectedCount = selectedCount + 1;
			else
				selectedCount = selectedCount - 1;
			notifyDataSetChanged();
		}
	}

	public final void setListener(SelectionListener listener) {
		this.listener = listener;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		SelectableViewHolder holder;
		Contact2 info = (Contact2) getItem(position);
		if (convertView == null) {
			holder = new SelectableViewHolder();
			convertView = View.inflate(getContext(),
					R.layout.list_contact_candidate, null);
			holder.headerView = (TextView) convertView
					.findViewById(R.id.header_label);
			holder.thumbnail = (ImageView) convertView
					.findViewById(R.id.thumbnail);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.subtitle);
			holder.checkBox = (CheckBox) convertView
					.findViewById(R.id.check_box);
			holder.rowContainer = (View) convertView
					.findViewById(R.id.row_container);
			convertView.setTag(holder);
		} else {
			holder = (SelectableViewHolder) convertView.getTag();
		}
		// Both branches set the header and row visibility, so a recycled row switches cleanly
		// between the two layouts.
		if (info.blocked) {
			// blocked
			holder.headerView.setText(info.name);
			holder.headerView.setVisibility(View.VISIBLE);
			holder.rowContainer.setVisibility(View.GONE);
		} else {
			// not blocked
			holder.thumbnail.setOnClickListener(clickListener);
			// The value later passed to onSelected is the item's userId, not the row position.
			holder.thumbnail.setTag(Integer.valueOf(info.userId));
			// An empty or null phone gives the default avatar, which also clears a recycled row's
			// old image.
			if (TextUtils.isEmpty(info.phone)) {
				holder.thumbnail.setImageResource(R.drawable.ic_avatar);
			} else {
				imageLoader.displayImage(info.phone, holder.thumbnail);
			}
			holder.titleView.setText(info.name);
			holder.subtitleView.setText(info.email);
			holder.checkBox.setChecked(info.favorite);
			holder.headerView.setVisibility(View.GONE);
			holder.rowContainer.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
}
