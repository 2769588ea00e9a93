package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.TextAction;

final class ArchiveTennisSaveAction extends TextAction {
	final ArchiveTennisEditActivity activity;

	ArchiveTennisSaveAction(ArchiveTennisEditActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
		// Does nothing when there is no record.
		if (activity.tennisRecord == null) {
			return;
		}
		// Missing ratings show a notice and send no request.
		if (activity.isRatingComplete()) {
			// The five ratings are stored as a JSON object keyed 27 to 31 (reading, writing,
			// speaking, listening, grammar), each value TextUtil.numberToLetter of the rating.
			StringBuffer buffer = new StringBuffer();
			buffer.append("{");
			buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(27),
					TextUtil.numberToLetter(activity.tennisRecord.reading.intValue()))).append(",");
			buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(28),
					TextUtil.numberToLetter(activity.tennisRecord.writing.intValue()))).append(",");
			buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(29),
					TextUtil.numberToLetter(activity.tennisRecord.speaking.intValue()))).append(",");
			buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(30),
					TextUtil.numberToLetter(activity.tennisRecord.listening.intValue()))).append(",");
			buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(31),
					TextUtil.numberToLetter(activity.tennisRecord.grammar.intValue()))).append("}");
			activity.tennisRecord.subject = buffer.toString();
			activity.tennisRecord.computeAverage();
			activity.showLoading(R.string.processing);
			activity.app.services.user.newSportsman(activity.app.userProfile.id,
					activity.tennisRecord, activity.callback);
		} else {
			activity.showToast("请完成必填项目");
		}
	}
}
