/*
 * Confirms the height wheel: it reads the text at the wheel's current position through
 * activity.wheelAdapter, shows it in heightView and stores the number before the suffix in
 * archive.attempts.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class BadmintonHeightPickListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonHeightPickListener(ArchiveBadmintonEditActivity archivebadmintoneditactivity)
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
            activity.heightView.setText(s);
            // Splitting "175CM" on "CM" leaves "175", which parses to 175.
            activity.archive.attempts = Integer.valueOf(Integer.parseInt(s.split("CM")[0]));
        }
    }
}
