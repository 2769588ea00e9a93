/*
 * Text toolbar action on the basketball archive screen that opens ArchiveBasketballEditActivity
 * with the current archive under "instance", using request code 3110, the same code
 * BasketballMenuEditClickListener uses.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class BasketballEditAction extends TextAction
{
    final ArchiveBasketballActivity activity;

    BasketballEditAction(ArchiveBasketballActivity archivebasketballactivity, String s)
    {
        super(s);
        activity = archivebasketballactivity;
    }

    @Override
    public final void performAction(View view)
    {
        activity.startActivityForResult((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ArchiveBasketballEditActivity.class)).putExtra("instance", activity.archive), 3110);
    }
}
