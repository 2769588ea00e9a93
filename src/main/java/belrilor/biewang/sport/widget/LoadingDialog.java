/*
 * A non-cancellable progress dialog with a spinner and one message line. Instances come from
 * create(), and the text is set with either overload of setMessage.
 */
package belrilor.biewang.sport.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner with a message, shown while a request runs.
 */
public final class LoadingDialog extends Dialog {

    private final TextView messageView;

    private LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        // Sixteen dp around the layout; the same value spaces the message from the spinner.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setPadding(pad, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
        // The back key cannot close it, so the caller must dismiss it.
        setCancelable(false);
    }

    public static LoadingDialog create(Context context) {
        return new LoadingDialog(context);
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }

    public void setMessage(String text) {
        messageView.setText(text);
    }
}
