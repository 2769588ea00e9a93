/*
 * Menu entry that opens the badminton archive editor with the current archive as "instance" and
 * request code 3110, like BadmintonEditAction.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class BadmintonMenuEditClickListener
    implements View.OnClickListener
{
    final ArchiveBadmintonActivity activity;

    BadmintonMenuEditClickListener(ArchiveBadmintonActivity archivebadmintonactivity)
    {
        super();
        activity = archivebadmintonactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // The menu is closed first so it is not still showing when the editor returns.
        activity.popupWindow.dismiss();
        activity.startActivityForResult((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ArchiveBadmintonEditActivity.class)).putExtra("instance", activity.archive), 3110);
    }
}
