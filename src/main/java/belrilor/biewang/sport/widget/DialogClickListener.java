package belrilor.biewang.sport.widget;

import android.view.View;

/**
 * Told when the button of a SelectDialog is tapped.
 */
public interface DialogClickListener {
    void onClick(View view);
}
