/*
 * Caches a voucher row's icon, title, code, date and status views and its divider.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class VoucherViewHolder {
    ImageView icon;
    TextView titleView;
    TextView codeView;
    TextView dateView;
    TextView statusView;
    View divider;
}
