/*
 * Shows Audio items as bindable account rows with an avatar, a name, a detail line and a state
 * button. Items are deduplicated by id through itemsById on every add path. The type string picks
 * the detail format at construction. A single shared click listener serves all rows and tells them
 * apart by the position tag placed on each button.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Audio;

public final class BindAccountAdapter extends ArrayAdapter {

	private ImageLoader imageLoader;
	private View.OnClickListener clickListener;
	/**
	 * Maps each Audio id to its item; the add path checks it so a repeated id is listed only once.
	 */
	private HashMap itemsById;
	private String type;
	private String typeLabel;

	public BindAccountAdapter(final Context context, final ImageLoader imageLoader, final String type, final View.OnClickListener listener) {
		super(context, 0);
		this.type = type;
		clickListener = listener;
		this.imageLoader = imageLoader;
		itemsById = new HashMap();
		// The type picks which string resource becomes typeLabel; any other value leaves typeLabel
		// unset.
		if (this.type.equals("renren")) {
			typeLabel = context.getString(R.string.owner_renren_index);
		} else if (this.type.equals("sina")) {
			typeLabel = context.getString(R.string.owner_sina_index);
		}
	}

	/**
	 * The id is recorded in itemsById before super.add, so the map and the list stay in step; a
	 * second Audio with the same id is ignored.
	 */
	public void addItemIfAbsent(final Audio audio) {
		if (!itemsById.containsKey(audio.id)) {
			itemsById.put(audio.id, audio);
			super.add(audio);
		}
	}

	/**
	 * Routes the plain ArrayAdapter add through the id check, so callers using the base API also
	 * get deduplication.
	 */
	@Override
	public void add(final Object object) {
		addItemIfAbsent((Audio) object);
	}

	/**
	 * Row ids are the Audio ids rather than positions.
	 */
	@Override
	public long getItemId(final int position) {
		final Audio item = (Audio) getItem(position);
		return item.id;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final AccountViewHolder holder;
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.account_item, null);
			holder = new AccountViewHolder();
			holder.actionButton = (ImageButton) convertView.findViewById(R.id.account_control);
			// One listener serves every row; the position tag set during binding tells it which
			// row was pressed.
			holder.actionButton.setOnClickListener(clickListener);
			holder.icon = (ImageView) convertView.findViewById(R.id.account_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.detail_label);
			holder.detailView = (TextView) convertView.findViewById(R.id.detail_content);
			holder.detailView.setTextColor(0xff909090);
			convertView.setTag(holder);
		} else {
			holder = (AccountViewHolder) convertView.getTag();
		}
		final Audio audio = (Audio) getItem(position);

		holder.nameView.setText(audio.name);
		// typeLabel is a format pattern, and cover fills its placeholder.
		holder.detailView.setText(String.format(typeLabel, audio.cover));
		// The tag is set on every bind because a recycled view may now show a different position.
		holder.actionButton.setTag(position);
		// The icon is reset to the default avatar before the loader call, so a recycled row starts
		// from the placeholder rather than the previous item's picture.
		holder.icon.setImageResource(R.drawable.defaultavatar);
		imageLoader.displayImage(audio.description, holder.icon);
		// duration selects the button image: 0 gives bind_state0, 2 gives bind_state2, and any
		// other value, such as 1 or 5, gives bind_state1.
		if (audio.duration == 0) {
			holder.actionButton.setImageResource(R.drawable.bind_state0);
		} else if (audio.duration == 2) {
			holder.actionButton.setImageResource(R.drawable.bind_state2);
		} else {
			holder.actionButton.setImageResource(R.drawable.bind_state1);
		}
		return convertView;
	}
}
