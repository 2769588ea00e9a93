/*
 * Applies the weight wheel's confirmed choice, showing it in weightKgView and storing the number
 * in archive.correct.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class ArchiveFootballWeightPickerListener implements DialogInterface.OnClickListener
{

    final ArchiveFootballEditActivity activity;

    ArchiveFootballWeightPickerListener(ArchiveFootballEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        String s = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
        if (!TextUtils.isEmpty(s))
        {
            activity.weightKgView.setText(s);
            // Example: "70KG" splits to "70", which is stored as 70. Wheel entries must end in KG
            // for this parse.
            activity.archive.correct = Integer.valueOf(Integer.parseInt(s.split("KG")[0]));
        }
    }
}
