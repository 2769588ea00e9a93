/*
 * Applies the year wheel's confirmed choice, showing it in ageView and storing the number in
 * archive.bestScore.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class ArchiveFootballYearPickerListener implements DialogInterface.OnClickListener
{

    final ArchiveFootballEditActivity activity;

    ArchiveFootballYearPickerListener(ArchiveFootballEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        String s = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
        if (!TextUtils.isEmpty(s))
        {
            activity.ageView.setText(s);
            activity.archive.bestScore = Integer.valueOf(Integer.parseInt(s.split("\u5E74")[0]));
        }
    }
}
