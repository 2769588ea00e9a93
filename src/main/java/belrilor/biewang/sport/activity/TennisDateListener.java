/*
 * Takes the date chosen in the tennis archive editor. It shows the date as text and stores it,
 * parsed by DateUtil, as tennisRecord.date.
 */
package belrilor.biewang.sport.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import belrilor.biewang.sport.utils.DateUtil;

final class TennisDateListener
    implements DatePickerDialog.OnDateSetListener
{
    final ArchiveTennisEditActivity activity;

    TennisDateListener(ArchiveTennisEditActivity archivetenniseditactivity)
    {
        super();
        activity = archivetenniseditactivity;
    }

    @Override
    public final void onDateSet(DatePicker datepicker, int i, int j, int k)
    {
        // DatePicker months are zero-based, hence j + 1. For example, 1990, 4, 7 gives the parse
        // string "1990-5-7 00:00:00". The parts are not zero-padded.
        String s = (new StringBuilder(String.valueOf(i))).append("\u5E74").append(j + 1).append("\u6708").append(k).append("\u65E5").toString();
        String s1 = (new StringBuilder(String.valueOf(i))).append("-").append(j + 1).append("-").append(k).append(" 00:00:00").toString();
        // The shown text joins the same year, month and day with the escaped separator characters
        // instead of dashes.
        activity.birthdayText.setText(s);
        // The date field gets whatever DateUtil.parseDate returns for the dashed string.
        activity.tennisRecord.date = DateUtil.parseDate(s1);
    }
}
