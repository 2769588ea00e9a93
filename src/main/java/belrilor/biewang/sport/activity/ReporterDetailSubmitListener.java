/*
 * Builds a comment from the input box and posts it after validation. The clicked button stays
 * disabled while a request is pending and is re-enabled here when validation fails. Otherwise
 * ReporterDetailSubmitCallback takes over.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Schedule;
import belrilor.biewang.sport.validation.ReplyValidator;

final class ReporterDetailSubmitListener implements View.OnClickListener {
	
	final ReporterDetailActivity activity;

	ReporterDetailSubmitListener(ReporterDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		v.setEnabled(false);
		// A new Schedule replaces the activity's schedule, so any comment stored by a long press
		// is no longer held there.
		this.activity.schedule = new Schedule();
		// The fields are reused as follows: endHour holds the author's user id, startHour holds
		// the report id, and notes holds the text.
		this.activity.schedule.endHour = this.activity.app.userProfile.id;
		this.activity.schedule.startHour = this.activity.reportInfo.id;
		this.activity.schedule.notes = this.activity.inputEdit.getText()
				.toString();

		// 数据校验
		ReplyValidator validator = new ReplyValidator(this.activity.schedule);
		// On failure the validator's message is shown as a toast, and no request is sent.
		if (!validator.validate(this.activity.getSelf())) {
			this.activity.getSelf().showToast(validator.getMessage());
			v.setEnabled(true);
		} else {
			this.activity.showLoading(R.string.message_submiting);
			this.activity.app.services.news.postNewsComment(
					this.activity.schedule,
					new ReporterDetailSubmitCallback(this, this.activity));
		}
	}

}
