/*
 * Base for action-bar items shown as white, centred, 16sp text. setText changes the stored word
 * and the most recently built view.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * An action-bar item shown as a word.
 */
public abstract class TextAction implements ActionBarMenu {

    private String text;
    /**
     * Holds only the latest view from getView; it is null until getView first runs.
     */
    private TextView view;

    public TextAction(String text) {
        this.text = text;
    }

    public final void setText(String text) {
        this.text = text;
        // Before getView, only the stored text changes, and the next view built picks it up.
        if (view != null) {
            view.setText(text);
        }
    }

    @Override
    public View getView(Context context) {
        // Each call builds a new view and replaces the remembered one, so setText updates only the
        // newest view.
        view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
