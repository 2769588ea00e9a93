/*
 * Renders Post records as rows with an author icon and status line, duration and calories, a
 * thumbnail, a description, a link text and two counter buttons. Whether the author icon shows
 * depends on comparing the post's userId with the given member's id. It is used standalone and
 * also as the nested adapter that GroupedSportAdapter creates for each group.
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
import belrilor.biewang.sport.model.UserProfile;

public final class RecordAdapter extends BaseListAdapter {

    private Post item;
    private RecordViewHolder holder;
    private UserProfile member;
    private ImageLoader imageLoader;

    public RecordAdapter(Context context, ImageLoader imageLoader, UserProfile member) {
        super(context);
        this.member = member;
        this.imageLoader = imageLoader;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        item = (Post) getItem(position);

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.sports_record_item, null);
            holder = new RecordViewHolder();
            holder.iconView = ((ImageView) convertView.findViewById(R.id.record_icon));
            holder.thumbView = ((ImageView) convertView.findViewById(R.id.record_thumb));
            holder.durationView = ((TextView) convertView.findViewById(R.id.record_duration));
            holder.descriptionView = ((TextView) convertView
                    .findViewById(R.id.record_description));
            holder.distanceView = ((TextView) convertView.findViewById(R.id.record_distance));
            holder.kcalButton = ((Button) convertView.findViewById(R.id.record_kcal));
            holder.scoreButton = ((Button) convertView.findViewById(R.id.record_score));
            holder.statusView = ((TextView) convertView.findViewById(R.id.record_status));

            convertView.setTag(holder);
        } else {
            holder = (RecordViewHolder) convertView.getTag();
        }

        // With a null member, the icon and status are left untouched, so a recycled row keeps
        // whatever they showed before.
        if (this.member != null) {
            // If userId is not positive or differs from the member's id, the icon is visible and the
            // status is formatted with the title. Otherwise the icon is hidden and the fixed
            // status string is shown.
            if ((item.userId <= 0) || (item.userId != member.id)) {
                holder.iconView.setVisibility(View.VISIBLE);
                // An empty author falls back to the default face.
                if (!TextUtils.isEmpty(item.author)) {
                    imageLoader.displayImage(item.author, holder.iconView);
                } else {
                    holder.iconView.setImageResource(R.drawable.icon_center_face);
                }

                holder.statusView.setText(String.format(getContext().getResources().getString(
                        R.string.sports_user_posted), item.title));
            } else {
                holder.iconView.setVisibility(View.GONE);
                holder.statusView.setText(getContext().getResources()
                        .getString(R.string.sports_user_formal));
            }
        }

        // The duration line needs both a non-empty extra and a positive sortOrder, and a positive
        // price appends a calorie part; extra "A", sortOrder 30 and price 0 give "A  30分钟".
        if (!TextUtils.isEmpty(item.extra) && (item.sortOrder > 0)) {
            holder.durationView.setVisibility(View.VISIBLE);
            holder.durationView.setText(item.extra
                    + "  "
                    + item.sortOrder
                    + "分钟"
                    + ((item.price.doubleValue() > 0) ? ("  " + item.price + "Kcal") : ""));
        } else {
            // INVISIBLE keeps the line's space in the layout, unlike GONE.
            holder.durationView.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(item.category)) {
            holder.thumbView.setVisibility(View.VISIBLE);
            imageLoader.displayImage(item.category, holder.thumbView);
        } else {
            holder.thumbView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.tags)) {
            // Line breaks are stripped and the lines are joined with no space between them.
            holder.descriptionView.setText(item.tags.replace("\n", ""));
        } else {
            holder.descriptionView.setText("");
        }

        // The link text shows only when views is positive and link is non-empty.
        if ((item.views > 0 && !TextUtils.isEmpty(item.link))) {
            holder.distanceView.setVisibility(View.VISIBLE);
            holder.distanceView.setText(item.link);
        } else {
            holder.distanceView.setVisibility(View.GONE);
        }

        // rating and shares are shown as counts on the two buttons, and a positive count switches
        // each button to its selected icon.
        holder.kcalButton.setText(item.rating.toString());
        holder.scoreButton.setText(item.shares.toString());

        int drawableId = R.drawable.bjnr_btn_zana_normal;
        if (item.rating.intValue() > 0) {
            drawableId = R.drawable.bjnr_btn_zana_selected;
        }
        // The icon goes on the left edge; the zeros leave the other edges empty.
        holder.kcalButton.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);

        drawableId = R.drawable.bjnr_btn_pinglun;
        if (item.shares.intValue() > 0) {
            drawableId = R.drawable.bjnr_btn_pinglun_selected;
        }
        holder.scoreButton.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);

        return convertView;
    }

}
