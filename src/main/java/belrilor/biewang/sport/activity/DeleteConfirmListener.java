package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

final class DeleteConfirmListener implements
		android.content.DialogInterface.OnClickListener {
	final ReporterDetailActivity activity;

	DeleteConfirmListener(ReporterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// Deletes the comment picked by the last long press, by its own id.
		this.activity.showLoading(R.string.in_deleting);
		this.activity.app.services.news.deleteNewsComment(this.activity.schedule.id.intValue(), new DeleteCallback(this,this.activity));
	}
}
