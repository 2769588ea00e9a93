/*
 * Turns a date picked in the frisbee archive editor into display text for birthdayView and a
 * parsed value in archive.date.
 */
package belrilor.biewang.sport.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import belrilor.biewang.sport.utils.DateUtil;

final class ArchiveFrisbeeEditDateListener implements DatePickerDialog.OnDateSetListener
{

    final ArchiveFrisbeeEditActivity activity;

    ArchiveFrisbeeEditDateListener(ArchiveFrisbeeEditActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker picker, int i, int j, int k)
    {
        String s = (new StringBuilder(String.valueOf(i))).append("\u5E74").append(j + 1).append("\u6708").append(k).append("\u65E5").toString();
        // The stored form is year-month-day with no zero padding and a midnight time, passed to
        // DateUtil.parseDate.
        String date = (new StringBuilder(String.valueOf(i))).append("-").append(j + 1).append("-").append(k).append(" 00:00:00").toString();
        activity.birthdayView.setText(s);
        activity.archive.date = DateUtil.parseDate(date);
    }
}
