/*
 * Shows Transaction entries in listitem_clickable rows and forwards clicks on a row's image to an
 * OnItemActionListener. The adapter creates a single ItemClickListener and attaches it to every
 * row's image. At click time that listener reads the adapter's package-visible listener field, so
 * a null listener makes clicks do nothing. Before the listener is attached, getView stores the
 * item's fee as the image's tag, which the action handler can read back from the clicked view.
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
import belrilor.biewang.sport.model.Transaction;
import belrilor.biewang.sport.utils.DateUtil;

public final class ClickableItemAdapter extends BaseListAdapter {

    /**
     * Package-visible so that ItemClickListener can read it when a click happens. It may be null.
     */
    OnItemActionListener listener;
    private View.OnClickListener clickListener = new ItemClickListener(this);
    private ImageLoader imageLoader;

    public ClickableItemAdapter(Context context, ImageLoader imageLoader, OnItemActionListener listener) {
        super(context);
        this.listener = listener;
        this.imageLoader=imageLoader;
    }

    @Override
    public void addItems(List items) {
        super.addItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ClickableItemHolder holder;
        Transaction item = (Transaction)getItem(position);
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.listitem_clickable, null);
            holder = new ClickableItemHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.photo);
            holder.title = (TextView)convertView.findViewById(R.id.item_title);
            holder.date = (TextView)convertView.findViewById(R.id.date);
            holder.description = (TextView)convertView.findViewById(R.id.item_description);
            convertView.setTag(holder);
        } else {
            holder = (ClickableItemHolder)convertView.getTag();
        }
        // The image is reset to the default avatar before displayImage is asked for the reference,
        // so a recycled row starts from the default picture.
        holder.image.setImageResource(R.drawable.ic_avatar_default);
        imageLoader.displayImage(item.reference, holder.image);
        // The fee is boxed so the handler can read it back with getTag. For example, fee 30 is
        // stored as Integer 30.
        holder.image.setTag(Integer.valueOf(item.fee));
        holder.image.setOnClickListener(clickListener);
        holder.title.setText(item.type);
        holder.date.setText(DateUtil.formatPretty(item.date));
        holder.description.setText(item.note);
        return convertView;
    }

}
