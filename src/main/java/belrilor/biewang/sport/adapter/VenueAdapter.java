/*
 * Renders UserInfo items as coupon-style cards whose layout depends on province. "club" shows a
 * price, right icon, status, count badge and a goal/status ratio; "net" shows only a fixed source
 * note; "personal" hides all the extras; any other value hides them but keeps the icon and status
 * space. The left image is half the screen width minus padding wide, and half as tall as it is
 * wide.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.utils.DensityUtils;

public final class VenueAdapter extends BaseListAdapter {

    /**
     * Screen width in pixels passed by the caller, used only to size the left image.
     */
    private int screenWidth;
    private CouponViewHolder holder;
    private UserInfo item;
    private ImageLoader imageLoader;

    public VenueAdapter(Context context, int width, ImageLoader imageLoader) {
        super(context);
        screenWidth = width;
        this.imageLoader = imageLoader;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        item = (UserInfo) getItem(position);

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.coupons_item, null);

            holder = new CouponViewHolder();
            holder.leftIcon = (ImageView) convertView.findViewById(R.id.left_icon);
            holder.titleView = (TextView) convertView.findViewById(R.id.name);
            holder.subtitleView = (TextView) convertView.findViewById(R.id.xingxi);
            holder.timeView = (TextView) convertView.findViewById(R.id.order_amount);
            holder.priceView = (TextView) convertView.findViewById(R.id.youxiushu);
            holder.rightIcon = (ImageView) convertView.findViewById(R.id.right_icon);
            holder.statusView = (TextView) convertView.findViewById(R.id.address);
            holder.countView = (TextView) convertView.findViewById(R.id.jinritiaozhan);

            convertView.setTag(holder);
        } else {
            holder = (CouponViewHolder) convertView.getTag();
        }

        // For a width of 1080 px where 15 dp equals 45 px, width is (1080-45)/2 = 517 and height
        // is 258 under integer division.
        int padding = DensityUtils.dipToPx(getContext(), 15.0F);
        int width = (screenWidth - padding) / 2;
        int height = width / 2;

        holder.leftIcon.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        // A placeholder is set first and is replaced only when token is non-empty.
        holder.leftIcon.setImageResource(R.drawable.ssyy_img_cbkz);
        if (!TextUtils.isEmpty(item.token)) {
            imageLoader.displayImage(item.token, holder.leftIcon);
        }

        holder.titleView.setText(item.city);
        holder.subtitleView.setText(item.signature);

        if ("club".equals(item.province)) {
            holder.rightIcon.setVisibility(View.VISIBLE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.timeView.setVisibility(View.VISIBLE);
            holder.priceView.setVisibility(View.VISIBLE);

            // The count view appears only at 50 steps or more.
            if (item.steps >= 50) {
                holder.countView.setVisibility(View.VISIBLE);
            } else {
                holder.countView.setVisibility(View.GONE);
            }

            // A balance above zero shows a yuan price; zero or less shows the free label.
            if (item.balance > 0) {
                holder.timeView.setText("￥" + String.valueOf(item.balance));
            } else {
                holder.timeView.setText("免费");
            }

            if (!TextUtils.isEmpty(item.remark)) {
                imageLoader.displayImage(item.remark, holder.rightIcon);
            } else {
                holder.rightIcon.setImageResource(R.drawable.icon_center_face);
            }

            // Overrides the VISIBLE set above when country is empty.
            if (!TextUtils.isEmpty(item.country)) {
                holder.statusView.setVisibility(View.VISIBLE);
                holder.statusView.setText(item.country);
            } else {
                holder.statusView.setVisibility(View.GONE);
            }

            // Shows goal over status, such as "3/10".
            holder.priceView.setText(item.goal + "/" + item.status);
        } else if ("net".equals(item.province)) {
            holder.rightIcon.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.VISIBLE);
            holder.countView.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.GONE);
            holder.priceView.setVisibility(View.GONE);

            holder.statusView.setText("本信息来自网络");
        } else if ("personal".equals(item.province)) {
            // personal entries show no right icon, status, count, time or price
            holder.rightIcon.setVisibility(View.GONE);
            holder.statusView.setVisibility(View.GONE);
            holder.countView.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.GONE);
            holder.priceView.setVisibility(View.GONE);
        } else {
            // INVISIBLE keeps the right icon's and the status's space, while the personal case
            // collapses them.
            holder.rightIcon.setVisibility(View.INVISIBLE);
            holder.statusView.setVisibility(View.INVISIBLE);
            holder.countView.setVisibility(View.GONE);
            holder.timeView.setVisibility(View.GONE);
            holder.priceView.setVisibility(View.GONE);
        }

        return convertView;
    }

}
