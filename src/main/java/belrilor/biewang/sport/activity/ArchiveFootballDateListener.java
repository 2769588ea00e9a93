/*
 * Writes the date chosen in a date picker to both the birthday label and archive.date. The
 * picker's month is zero-based, so one is added: month 0 becomes 1 in both the 年月日 label and the
 * dash-separated value.
 */
package belrilor.biewang.sport.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import belrilor.biewang.sport.utils.DateUtil;

final class ArchiveFootballDateListener implements DatePickerDialog.OnDateSetListener {
	final ArchiveFootballEditActivity activity;
	
	ArchiveFootballDateListener(ArchiveFootballEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		String label = new StringBuilder(String.valueOf(year)).append("年")
				.append(1 + month).append("月")
				.append(day).append("日").toString();
		// The value gets a midnight time part and is passed to DateUtil.parseDate; no zero padding
		// is added to the month or the day.
		String value = new StringBuilder(String.valueOf(year)).append("-")
				.append(1 + month).append("-")
				.append(day).append(" 00:00:00").toString();
		this.activity.birthdayView.setText(label);
		this.activity.archive.date = DateUtil.parseDate(value);
	}
}
