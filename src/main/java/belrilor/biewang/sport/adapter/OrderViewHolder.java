/*
 * Holds an order row's views, looked up once at inflation and reused through the row's tag.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class OrderViewHolder {
    ImageView logoView;
    TextView titleView;
    TextView amountView;
    TextView statusView;
    TextView totalView;
    View divider;
}
