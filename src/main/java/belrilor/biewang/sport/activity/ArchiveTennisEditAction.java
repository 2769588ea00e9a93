package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class ArchiveTennisEditAction extends TextAction
{

    final ArchiveTennisActivity activity;

    ArchiveTennisEditAction(ArchiveTennisActivity activity, String s)
    {
        super(s);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view)
    {
        // Request code 3110 is also used by ArchiveTennisMenuEditListener, so both paths return
        // through the same result handling.
        activity.startActivityForResult((new Intent(activity.getSelf(), belrilor.biewang.sport.activity.ArchiveTennisEditActivity.class)).putExtra("instance", activity.archive), 3110);
    }
}
