/*
 * Handles the popup menu's edit item. It closes the popup, then starts the tennis archive editor
 * for a result, passing the current archive under "instance".
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class ArchiveTennisMenuEditListener implements View.OnClickListener
{

    final ArchiveTennisActivity activity;

    ArchiveTennisMenuEditListener(ArchiveTennisActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Dismisses the popup before opening the editor. Uses the same 3110 code as
        // ArchiveTennisEditAction.
        activity.popupWindow.dismiss();
        activity.startActivityForResult((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ArchiveTennisEditActivity.class)).putExtra("instance", activity.archive), 3110);
    }
}
