/*
 * Click listener that only closes the basketball screen's popup menu.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class BasketballMenuDismissListener
    implements View.OnClickListener
{
    final ArchiveBasketballActivity activity;

    BasketballMenuDismissListener(ArchiveBasketballActivity archivebasketballactivity)
    {
        super();
        activity = archivebasketballactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.popupWindow.dismiss();
    }
}
