/*
 * Turns a tap on a comment row into a reply to that comment's author. The row's id is used as the
 * adapter index.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Schedule;

final class ReporterDetailItemClickListener implements AdapterView.OnItemClickListener {
	final ReporterDetailActivity activity;

	ReporterDetailItemClickListener(ReporterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
		// Rows with id -1, such as ListView header or footer rows, are skipped. This covers the
		// report header here.
		if (id == -1) {
			return;
		}
		Schedule schedule = (Schedule) this.activity.commentAdapter.getItem((int) id);
		// endHour and title are passed as the reply target, where the header's comment button
		// passes 0 and null.
		ReporterDetailActivity.prepareReply(this.activity, schedule.endHour, schedule.title);
	}
}
