/*
 * Binds Contact items into contact_item rows through an InfoViewHolder stored as the view's tag.
 * Each row shows: a bold title chosen from label or value; a badge image picked by matching
 * contact.kind against two string resources; a note; amount rendered through TextUtil.toHtml with
 * the TypeSelection given to the constructor; and an icon loaded from imageUrl over a default
 * image. setItems replaces the adapter's contents with a new list.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.utils.TextUtil;

public final class InfoListAdapter extends BaseListAdapter {

	private ImageLoader imageLoader;
	private TypeSelection timeFormatter;

	public InfoListAdapter(Context context, ImageLoader i, TypeSelection f) {

		super(context);
		
		timeFormatter = f;

		imageLoader = i;
	}
	
	/**
	 * Clears first, so a null or empty list leaves the adapter empty; otherwise every element must
	 * be a Contact.
	 */
	public final void setItems(ArrayList items) {
	
		this.clear();
		
		if (items != null && items.size() > 0) {
			
			for (Contact c : (ArrayList<Contact>)items) {
				
				this.add(c);
			}
			
		}
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		
		Contact contact = (Contact) getItem(position);
		InfoViewHolder holder = null;

		if (convertView == null) {

			holder = new InfoViewHolder();
			convertView = View.inflate(getContext(), R.layout.contact_item, null);

			holder.icon = (ImageView) convertView.findViewById(R.id.icon);
			holder.badge = (ImageView) convertView.findViewById(R.id.badge);
			holder.title = (TextView) convertView.findViewById(R.id.title);
			// Fake bold is set once on inflation and persists on the paint of recycled views.
			holder.title.getPaint().setFakeBoldText(true);
			holder.subtitle = (TextView) convertView.findViewById(R.id.subtitle);
			holder.time = (TextView) convertView.findViewById(R.id.time);
			holder.note = (TextView) convertView.findViewById(R.id.note);
	
			convertView.setTag(holder);

		}
		else {

			holder = (InfoViewHolder) convertView.getTag();
		}
		
		// The literal string "null" is treated like an empty label. In that case value becomes the
		// title and the subtitle is blanked, so a recycled row never keeps the old subtitle.
		if (!TextUtils.isEmpty(contact.label) && !"null".equals(contact.label)) {
			
			holder.title.setText(contact.label);
			holder.subtitle.setText(String.format(getContext().getString(R.string.label_value_suffix), contact.value));
		}
		else {

			holder.title.setText(contact.value);
			holder.subtitle.setText("");
		}
		
		// Matching compares contact.kind with localized string resources, so the kind values must
		// equal those strings exactly.
		if (getContext().getString(R.string.facebook).equals(contact.kind)) {

			holder.badge.setVisibility(View.VISIBLE);
			holder.badge.setImageResource(R.drawable.blueboy);
		}
		else if (getContext().getString(R.string.renren).equals(contact.kind)) {
			
			holder.badge.setVisibility(View.VISIBLE);
			holder.badge.setImageResource(R.drawable.blackgirl);
		}
		else {

			holder.badge.setVisibility(View.GONE);
		}
		
		// As with the label, an empty note or the text "null" shows as blank.
		if (!TextUtils.isEmpty(contact.note) && !"null".equals(contact.note)) {
			
			holder.note.setText(contact.note);
		}
		else {

			holder.note.setText("");
		}
		
		// The time view shows the amount rendered by TextUtil.toHtml using timeFormatter.
		holder.time.setText(TextUtil.toHtml(timeFormatter, contact.amount));

		holder.icon.setImageResource(R.drawable.default_contact);
		imageLoader.displayImage(contact.imageUrl, holder.icon);

		return convertView;
	}
}
