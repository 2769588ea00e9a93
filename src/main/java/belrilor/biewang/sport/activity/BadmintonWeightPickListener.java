/*
 * Confirms the weight wheel: it reads the text at the wheel's current position through
 * activity.wheelAdapter, shows it in weightView and stores the number before the suffix in
 * archive.correct.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class BadmintonWeightPickListener
    implements DialogInterface.OnClickListener
{
    final ArchiveBadmintonEditActivity activity;

    BadmintonWeightPickListener(ArchiveBadmintonEditActivity archivebadmintoneditactivity)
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
            activity.weightView.setText(s);
            // Splitting "70KG" on "KG" leaves "70", which parses to 70.
            activity.archive.correct = Integer.valueOf(Integer.parseInt(s.split("KG")[0]));
        }
    }
}
