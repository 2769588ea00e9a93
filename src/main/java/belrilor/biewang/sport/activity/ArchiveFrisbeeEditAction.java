/*
 * Toolbar text action that starts ArchiveFrisbeeEditActivity with the current archive under
 * "instance". Request code 3110 is the same one the popup menu's edit entry uses, so both results
 * arrive with one code.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class ArchiveFrisbeeEditAction extends TextAction
{

    final ArchiveFrisbeeActivity activity;

    ArchiveFrisbeeEditAction(ArchiveFrisbeeActivity activity, String s)
    {
        super(s);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view)
    {
        activity.startActivityForResult((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ArchiveFrisbeeEditActivity.class)).putExtra("instance", activity.archive), 3110);
    }
}
