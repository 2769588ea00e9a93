/*
 * Applies the height wheel's confirmed choice: the selected entry is shown in heightCmView and its
 * number is stored in archive.attempts.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.text.TextUtils;

final class ArchiveFootballHeightPickerListener implements DialogInterface.OnClickListener
{

    final ArchiveFootballEditActivity activity;

    ArchiveFootballHeightPickerListener(ArchiveFootballEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i)
    {
        String s = activity.wheelAdapter.getItemText(activity.wheelView.getCurrentItem()).toString();
        if (!TextUtils.isEmpty(s))
        {
            activity.heightCmView.setText(s);
            // Example: "175CM" splits on "CM" to "175", which is stored as 175. The parse relies
            // on entries being built as a number plus CM.
            activity.archive.attempts = Integer.valueOf(Integer.parseInt(s.split("CM")[0]));
        }
    }
}
