package belrilor.biewang.sport.widget;

import android.content.Context;
import android.view.View;

/**
 * An item of MyActionBar: it makes its own view and acts when that view is clicked.
 */
public interface ActionBarMenu {

    View getView(Context context);

    void performAction(View view);
}
