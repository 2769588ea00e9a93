/*
 * A titled dialog with a message and one button, all taken from string resources. The dialog is
 * itself the button's click listener and passes each tap on to the DialogClickListener given at
 * construction.
 */
package belrilor.biewang.sport.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import belrilor.biewang.sport.R;

/**
 * A notice with one button; the tap goes to the DialogClickListener, which decides what happens.
 */
public final class SelectDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives every button tap; it is never replaced after construction.
     */
    private final DialogClickListener listener;

    public SelectDialog(Context context, DialogClickListener listener) {
        super(context);
        this.listener = listener;
        setTitle(R.string.select_dialog_title);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView messageView = new TextView(context);
        messageView.setText(R.string.select_dialog_message);
        layout.addView(messageView);
        Button button = new Button(context);
        button.setText(R.string.select_dialog_button);
        // The dialog handles the click itself and forwards it in onClick.
        button.setOnClickListener(this);
        layout.addView(button);
        setContentView(layout);
    }

    @Override
    public void onClick(View view) {
        // Nothing here dismisses the dialog, so closing it is left to the listener.
        listener.onClick(view);
    }
}
