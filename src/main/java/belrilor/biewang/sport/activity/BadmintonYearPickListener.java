/*
 * Confirms the play-years wheel: it reads the text at the wheel's current position through
 * activity.wheelAdapter, shows it in playYearsView and stores the leading number in
 * archive.bestScore.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class BadmintonYearPickListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonYearPickListener(ArchiveBadmintonEditActivity archivebadmintoneditactivity)
    {
        super();
        activity = archivebadmintoneditactivity;
    }

    @Override
    public final void onClick(DialogInterface dialoginterface, int i)
    {
        String s = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
        if(!TextUtils.isEmpty(s))
        {
            activity.playYearsView.setText(s);
            // Only the text before the suffix added in BadmintonEditClickListener is parsed, so an
            // entry built from 12 yields 12.
            activity.archive.bestScore = Integer.valueOf(Integer.parseInt(s.split("\u5E74")[0]));
        }
    }
}
