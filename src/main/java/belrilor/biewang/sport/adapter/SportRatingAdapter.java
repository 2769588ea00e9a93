/*
 * Lists Assessment items as sport rating rows: an icon chosen by matching the sport name in
 * referenceId, that name in fake bold, a RatingBar filled from the average, and an optional count
 * text taken from status. Views are cached in a SportRatingViewHolder stored as the row's tag.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Assessment;

public final class SportRatingAdapter extends BaseListAdapter {

    private SportRatingViewHolder holder;
    private Assessment item;

    public SportRatingAdapter(Context context) {
        super(context);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        item = (Assessment) getItem(position);

        if (convertView == null) {
            holder = new SportRatingViewHolder();
            convertView = View.inflate(getContext(), R.layout.user_details_sports_item, null);
            holder.iconView = ((ImageView) convertView.findViewById(R.id.sport_icon));
            holder.nameView = ((TextView) convertView.findViewById(R.id.sport_name));
            // Fake bold is set once at inflation and stays on the view when the row is recycled.
            holder.nameView.getPaint().setFakeBoldText(true);
            holder.ratingBar = ((RatingBar) convertView.findViewById(R.id.sport_rating));
            holder.countView = ((TextView) convertView.findViewById(R.id.sport_count));

            convertView.setTag(holder);
        } else {
            holder = (SportRatingViewHolder) convertView.getTag();
        }

        // Five sport names map to bundled icons; any other name clears the icon so a recycled row
        // does not keep an old one.
        if ("篮球".equals(item.referenceId)) {
            holder.iconView.setImageResource(R.drawable.yun_item_lanqiu);
        } else if ("足球".equals(item.referenceId)) {
            holder.iconView.setImageResource(R.drawable.yun_item_zuqiu);
        } else if ("羽毛球".equals(item.referenceId)) {
            holder.iconView.setImageResource(R.drawable.yun_item_yumaoqiu);
        } else if ("网球".equals(item.referenceId)) {
            holder.iconView.setImageResource(R.drawable.yun_item_wangqiu);
        } else if ("极限飞盘".equals(item.referenceId)) {
            holder.iconView.setImageResource(R.drawable.yun_item_jixianfeipan);
        } else {
            holder.iconView.setImageDrawable(null);
        }

        holder.nameView.setText(item.referenceId);
        // The average is truncated to a whole number before it is shown, so 3.8 gives a rating of
        // 3.
        holder.ratingBar.setRating(item.average.intValue());

        // An empty status hides the count view entirely.
        if (!TextUtils.isEmpty(item.status)) {
            holder.countView.setVisibility(View.VISIBLE);
            holder.countView.setText(item.status);
        } else {
            holder.countView.setVisibility(View.GONE);
        }

        return convertView;
    }
}
