package belrilor.biewang.sport.adapter;

import android.view.View;

import belrilor.biewang.sport.model.Assessment;

/**
 * Selects the item a row button is tagged with, then passes the tap on to the screen's listener.
 */
final class TicketButtonListener implements View.OnClickListener {
    private final TicketAdapter adapter;
    private final View.OnClickListener listener;

    TicketButtonListener(TicketAdapter adapter, View.OnClickListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        adapter.selectedItem = (Assessment) v.getTag();
        if (listener != null) {
            listener.onClick(v);
        }
    }
}
