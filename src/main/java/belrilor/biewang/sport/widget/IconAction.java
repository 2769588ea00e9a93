/*
 * Base for action-bar items drawn from one drawable; subclasses supply the click action.
 */
package belrilor.biewang.sport.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

/**
 * An action-bar item shown as an icon.
 */
public abstract class IconAction implements ActionBarMenu {

    private final int drawableResId;

    public IconAction(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    @Override
    public View getView(Context context) {
        ImageView view = new ImageView(context);
        view.setImageResource(drawableResId);
        // Ten density-independent pixels on each side: at density 2.0, this is 20 pixels.
        int pad = (int) (10 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
