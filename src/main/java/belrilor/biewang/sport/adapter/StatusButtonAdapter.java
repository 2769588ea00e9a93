/*
 * Shows Lesson entries in listitem_image_button rows. Each row has a thumbnail, a name, a subtitle
 * built from url, and an action button whose icon depends on duration. This adapter extends
 * ArrayAdapter with resource 0, so items come in through ArrayAdapter's own methods and getView
 * builds every view itself. A click listener supplied by the caller is attached to the button once
 * per inflated row. The button's tag is refreshed with the position on every bind, so the listener
 * reads the current row even after recycling.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Lesson;

public final class StatusButtonAdapter extends ArrayAdapter {

    private View.OnClickListener clickListener;
    private ImageLoader imageLoader;

    public StatusButtonAdapter(Context context, ImageLoader imageLoader, View.OnClickListener listener) {
        super(context, 0);
        this.clickListener = listener;
        this.imageLoader = imageLoader;
    }
    @Override
    public long getItemId(int position) {
        // The row id comes from the lesson's id through intValue, so the id must be non-null.
        return ((Lesson)getItem(position)).id.intValue();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageButtonViewHolder holder;
        if(convertView == null){
            convertView = View.inflate(getContext(), R.layout.listitem_image_button, null);
            holder = new ImageButtonViewHolder();
            holder.actionButton = (ImageButton)convertView.findViewById(R.id.item_button);
            // Attached once per inflated row. Rebinding only changes the tag.
            holder.actionButton.setOnClickListener(clickListener);
            holder.thumbnail = (ImageView)convertView.findViewById(R.id.avatar);
            holder.title = (TextView)convertView.findViewById(R.id.member_name);
            holder.subtitle = (TextView)convertView.findViewById(R.id.member_tag);
            // Opaque grey, fixed once at inflation and kept for every reuse.
            holder.subtitle.setTextColor(0xff909090);
            convertView.setTag(holder);
        }else{
            holder = (ImageButtonViewHolder)convertView.getTag();
        }
        Lesson item=(Lesson)getItem(position);
        holder.title.setText(item.name);
        holder.subtitle.setText(String.format(getContext().getString(R.string.fmt_phone), item.url));
        // the button's tag carries the row position for the shared click listener
        holder.actionButton.setTag(Integer.valueOf(position));
        // The thumbnail is reset to the default avatar before displayImage is called with
        // description.
        holder.thumbnail.setImageResource(R.drawable.ic_avatar_default);
        imageLoader.displayImage(item.description, holder.thumbnail);
        // A duration of 0 shows the schedule icon and 2 shows the add-person icon. Every other
        // value, including 1, shows the accept icon, so for example duration 3 also gets the
        // accept icon.
        if(item.duration==0){
            holder.actionButton.setImageResource(R.drawable.ic_action_schedule);
        }else if(item.duration==2){
            holder.actionButton.setImageResource(R.drawable.ic_action_add_person);
        }else{
            holder.actionButton.setImageResource(R.drawable.ic_action_accpt);
        }
        return convertView;
    }

}
