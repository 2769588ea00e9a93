/*
 * Shows Venue items as order rows: a logo loaded through ImageLoader from the city field, the
 * name, an amount and a total formatted from longitude and rating through string resources, and a
 * status label mapped from a code in intro. Row views are cached in an OrderViewHolder stored as
 * the row's tag. Only the first row shows the divider.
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
import belrilor.biewang.sport.model.Venue;

public final class OrderAdapter extends BaseListAdapter {

    private ImageLoader imageLoader;

    public OrderAdapter(Context context, ImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
    }

    /**
     * Delegates to BaseListAdapter unchanged.
     */
    @Override
    public final void addItems(List items) {
        super.addItems(items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        Venue item = (Venue) getItem(position);
        OrderViewHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.orders_item, null);

            holder = new OrderViewHolder();
            holder.divider = convertView.findViewById(R.id.message_divider);
            holder.logoView = ((ImageView) convertView.findViewById(R.id.order_logo));
            holder.titleView = ((TextView) convertView.findViewById(R.id.name));
            holder.amountView = ((TextView) convertView.findViewById(R.id.order_amount));
            holder.statusView = ((TextView) convertView.findViewById(R.id.order_status));
            holder.totalView = ((TextView) convertView.findViewById(R.id.order_total));

            convertView.setTag(holder);
        } else {
            holder = (OrderViewHolder) convertView.getTag();
        }

        // Visibility is set in both branches because a recycled row may come from another
        // position.
        if (position == 0) {
            holder.divider.setVisibility(View.VISIBLE);
        } else {
            holder.divider.setVisibility(View.GONE);
        }

        // The bundled logo is set first, replacing any image a recycled row held, before the
        // loader is asked for the image named by the city field.
        holder.logoView.setImageResource(R.drawable.logo);
        imageLoader.displayImage(item.city, holder.logoView);

        holder.titleView.setText(item.name);
        // The format string receives the longitude as text; a longitude of 12.5 is passed as
        // "12.5".
        holder.amountView
                .setText(String.format(getContext().getString(R.string.orders_amount_format),
                        String.valueOf(item.longitude)));
        holder.totalView.setText(String.format(getContext().getString(R.string.orders_total_format),
                String.valueOf(item.rating)));

        // 订单状态 NE：等待付款 PA:已经付款 CA:订单取消 IN:订单失效
        String status = "";
        // Any code other than the four listed, including null, leaves the status empty, and the
        // empty string is still written so a recycled row loses its old status.
        if ("NE".equals(item.intro)) {
            status = "等待付款";
        } else if ("PA".equals(item.intro)) {
            status = "已经付款";
        } else if ("CA".equals(item.intro)) {
            status = "订单取消";
        } else if ("IN".equals(item.intro)) {
            status = "订单失效";
        }

        holder.statusView.setText(status);

        return convertView;
    }
}
