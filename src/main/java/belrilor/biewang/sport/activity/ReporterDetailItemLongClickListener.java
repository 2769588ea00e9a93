/*
 * On a long press, records the pressed comment as the activity's current schedule and offers a
 * delete confirmation when permitted. DeleteConfirmListener later deletes whatever schedule holds.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.model.Schedule;

final class ReporterDetailItemLongClickListener implements
		AdapterView.OnItemLongClickListener {
	final ReporterDetailActivity activity;

	ReporterDetailItemLongClickListener(ReporterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onItemLongClick(AdapterView<?> parent,
			View view, int position, long id) {
		// The row id is used as the adapter index, as in the item click listener. The comment is
		// stored even when no dialog is shown.
		this.activity.schedule = (Schedule) this.activity.commentAdapter
				.getItem((int) id);
		// Delete is offered only to the comment's author or to the report's author.
		if (this.activity.schedule.endHour == this.activity.app.userProfile.id.intValue()
				|| this.activity.reportInfo.userId == this.activity.app.userProfile.id.intValue()) {
			DialogUtils.showConfirmDialog(this.activity.getSelf(),
					this.activity.getString(R.string.title_message_delete_confirm),
					this.activity.getString(R.string.button_delete_confirm),
					this.activity.negativeListener);
		}
		// Returning true consumes the long press, so the item click that would start a reply does
		// not fire as well.
		return true;
	}
}
