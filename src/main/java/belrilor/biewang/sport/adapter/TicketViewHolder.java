/*
 * Caches a ticket row's icon, title and number, its badge and action rows, and the pay, delete and
 * use buttons.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

final class TicketViewHolder {
    public ImageView icon;
    public TextView  titleView;
    public TextView  numberView;
    public View      badgeRow;
    public View      actionRow;
    public Button    payButton;
    public Button    deleteButton;
    public Button    useButton;
}
