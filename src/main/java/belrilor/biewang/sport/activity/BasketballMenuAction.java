/*
 * Toolbar icon action that opens the activity's popup menu as a drop-down anchored to the tapped
 * view.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.IconAction;

final class BasketballMenuAction extends IconAction
{
    final ArchiveBasketballActivity activity;

    BasketballMenuAction(ArchiveBasketballActivity archivebasketballactivity)
    {
        super(R.drawable.bws_icon_more);
        activity = archivebasketballactivity;
    }

    @Override
    public final void performAction(View view)
    {
        activity.popupWindow.showAsDropDown(view);
    }
}
