/*
 * Binds Assessment items to ticket rows with an icon, title, number and pay, delete and use
 * buttons. The caller's three listeners are wrapped in TicketButtonListener once per inflated row,
 * and each bind tags the buttons with that row's item. Whether the action row or the use button
 * appears depends on the item's penalty and level and on the public position and selectedPosition
 * fields set by the constructor.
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
import belrilor.biewang.sport.model.Assessment;

public final class TicketAdapter extends BaseListAdapter {
    /**
     * Compared with selectedPosition in getView. The comparison gives the same result for every
     * row until one of the two fields changes.
     */
    public int              position;
    public int              selectedPosition;
    private View.OnClickListener payListener;
    private View.OnClickListener deleteListener;
    private View.OnClickListener useListener;
    /**
     * Set to the item being bound at the start of each getView call, so after a bind it holds the
     * last row drawn.
     */
    public Assessment       currentItem;
    /**
     * The row whose button was tapped last; set before the screen's listener runs.
     */
    public Assessment       selectedItem;
    private ImageLoader     imageLoader;
    /**
     * Reassigned on every getView call; it holds the holder of the row bound last.
     */
    private TicketViewHolder holder ;

    public TicketAdapter(Context context, int position, int selectedPosition,
            View.OnClickListener payListener, View.OnClickListener deleteListener, View.OnClickListener useListener, ImageLoader imageLoader) {
        super(context);
        this.position = position;
        this.selectedPosition = selectedPosition;
        this.payListener = payListener;
        this.deleteListener = deleteListener;
        this.useListener = useListener;
        this.imageLoader = imageLoader;
        
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        currentItem = (Assessment) getItem(position);

        if (view == null) {
            view = View.inflate(getContext(), R.layout.item_ticket, null);

            holder = new TicketViewHolder();
            holder.icon = (ImageView) view.findViewById(R.id.ticket_icon);
            holder.titleView = (TextView) view.findViewById(R.id.ticket_title);
            holder.numberView = (TextView) view.findViewById(R.id.item_number);
            holder.badgeRow = view.findViewById(R.id.divider);
            holder.actionRow = view.findViewById(R.id.layout_action_right);
            holder.payButton = (Button) view.findViewById(R.id.button_pay);
            holder.deleteButton = (Button) view.findViewById(R.id.button_refund);
            holder.useButton = (Button) view.findViewById(R.id.button_use);

            // Listeners are attached only when a row is inflated; each button is tagged with its
            // row's item on every bind, so a recycled row selects its current item.
            holder.payButton.setOnClickListener(new TicketButtonListener(this, payListener));
            holder.deleteButton.setOnClickListener(new TicketButtonListener(this, deleteListener));
            holder.useButton.setOnClickListener(new TicketButtonListener(this, useListener));

            view.setTag(holder);
        } else {
            holder = (TicketViewHolder) view.getTag();
        }
        
        // Only the first row shows the view found as R.id.divider.
        if(position == 0) {
            holder.badgeRow.setVisibility(View.VISIBLE);
        } else {
            holder.badgeRow.setVisibility(View.GONE);
        }
        
        holder.payButton.setTag(currentItem);
        holder.deleteButton.setTag(currentItem);
        holder.useButton.setTag(currentItem);

        // The placeholder is set first so a recycled row does not keep the old image. remarks is
        // used as the image source when non-empty, otherwise category.
        holder.icon.setImageResource(R.drawable.icon_default_ticket);
        if (!TextUtils.isEmpty(currentItem.remarks)) {
            imageLoader.displayImage(currentItem.remarks, holder.icon);
        } else {
            imageLoader.displayImage(currentItem.category, holder.icon);
        }
        
        // grade replaces title when it is non-empty.
        if (!TextUtils.isEmpty(currentItem.grade)) {
            holder.titleView.setText(currentItem.grade);
        } else {
            holder.titleView.setText(currentItem.title);
        }

        // compares the adapter's fields, not the row position
        if (currentItem.penalty.intValue() > 0 && currentItem.level <= 0 && this.position == selectedPosition) {
            holder.actionRow.setVisibility(View.VISIBLE);
            holder.useButton.setVisibility(View.GONE);
        } else {
            holder.actionRow.setVisibility(View.GONE);
            if (this.position == selectedPosition) {
                holder.useButton.setVisibility(View.VISIBLE);
            } else {
                holder.useButton.setVisibility(View.GONE);
            }
        }

        // A count of zero or more is shown with the 号 suffix, so 5 becomes 5号. A negative count
        // hides the view.
        if(currentItem.count >= 0) {
            holder.numberView.setVisibility(View.VISIBLE);
            holder.numberView.setText(new StringBuilder(String.valueOf(currentItem.count)).append("号").toString());
        } else {
            holder.numberView.setVisibility(View.GONE);
        }
        
        return view;
    }

}
