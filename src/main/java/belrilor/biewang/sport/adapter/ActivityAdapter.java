/*
 * Binds ActivityItem entries from the BaseListAdapter's list to rows of the listitem_activity
 * layout. getView inflates a row only when it is given no recycled view, and caches the row's six
 * child views in an ActivityHolder stored as the view's tag. Later calls read that holder back and
 * skip the lookups. Every call rebinds all six views, so a recycled row keeps nothing from the
 * item it showed before.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ActivityItem;

public final class ActivityAdapter extends BaseListAdapter{

    private ImageLoader imageLoader;

    public ActivityAdapter(Context context, ImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ActivityHolder holder;
        ActivityItem item = (ActivityItem)getItem(position);
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.listitem_activity, null);
            holder = new ActivityHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.activity_photo);
            holder.title = (TextView)convertView.findViewById(R.id.activity_title);
            holder.dateText = (TextView)convertView.findViewById(R.id.activity_date);
            holder.nameText = (TextView)convertView.findViewById(R.id.activity_name);
            holder.memberCount = (TextView)convertView.findViewById(R.id.member_count);
            holder.description = (TextView)convertView.findViewById(R.id.activity_description);
            convertView.setTag(holder);
        } else {
            holder = (ActivityHolder)convertView.getTag();
        }
        // A null or empty imageUrl gets the default avatar. Without this else branch, a recycled
        // row would keep the previous item's picture.
        if(!TextUtils.isEmpty(item.imageUrl)){
            imageLoader.displayImage(item.imageUrl, holder.image);
        }else{
            holder.image.setImageResource(R.drawable.ic_avatar_default);
        }
        // A null eventName or venueName appears as the text "null". For example, eventName "Run"
        // and venueName "Park" give "Run-Park".
        holder.title.setText(new StringBuilder(String.valueOf(item.eventName)).append("-").append(item.venueName).toString());
        // Each of these three lines fills one field into a pattern held in string resources, so
        // the surrounding wording comes from the resources.
        holder.dateText.setText(String.format(getContext().getString(R.string.fmt_date), item.date));
        holder.nameText.setText(String.format(getContext().getString(R.string.fmt_time_round), item.time));
        holder.memberCount.setText(String.format(getContext().getString(R.string.fmt_count_people), item.memberCount));
        holder.description.setText(item.description);
        return convertView;
    }

}
