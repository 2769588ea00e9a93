/*
 * Holds the views of one coupon row so an adapter can rebind a recycled row without looking them
 * up again.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class CouponViewHolder {
    public ImageView leftIcon;
    public TextView  titleView;
    public TextView  subtitleView;
    public TextView  priceView;
    public TextView  timeView;
    public TextView  statusView;
    public TextView  countView;
    public ImageView rightIcon;
}
