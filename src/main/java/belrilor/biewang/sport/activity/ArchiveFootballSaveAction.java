/*
 * Saves the football archive when the save action is tapped. Once the ratings are complete, the
 * seven ratings are written into archive.subject as a JSON-style object keyed 7 to 13. Each value
 * in that object is converted by TextUtil.numberToLetter. The average is then computed, a loading
 * indicator is shown, and newSportsman sends the archive with onSelectListener as its callback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.utils.TextUtil;
import belrilor.biewang.sport.widget.TextAction;

final class ArchiveFootballSaveAction extends TextAction {

	final ArchiveFootballEditActivity activity;

	ArchiveFootballSaveAction(ArchiveFootballEditActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public void performAction(View view) {
		// A null archive makes the tap do nothing; incomplete ratings only show a toast asking to
		// finish the required items.
		if (this.activity.archive != null) {
			if (ArchiveFootballEditActivity.isRatingComplete(this.activity)) {
				// The key order is vocabulary 7, reading 8, writing 9, speaking 10, listening 11,
				// pronunciation 12 and grammar 13. Only the last entry ends with a closing brace
				// instead of a comma, and each rating is unboxed with intValue.
				StringBuffer buffer = new StringBuffer();
				buffer.append("{");
				buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(7), 
						TextUtil.numberToLetter(this.activity.archive.vocabulary.intValue()))).append(",");
				buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(8), 
						TextUtil.numberToLetter(this.activity.archive.reading.intValue()))).append(",");
				buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(9), 
						TextUtil.numberToLetter(this.activity.archive.writing.intValue()))).append(",");
				buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(10), 
						TextUtil.numberToLetter(this.activity.archive.speaking.intValue()))).append(",");
				buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(11), 
						TextUtil.numberToLetter(this.activity.archive.listening.intValue()))).append(",");
				buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(12), 
						TextUtil.numberToLetter(this.activity.archive.pronunciation.intValue()))).append(",");
				buffer.append(String.format("\"%d\":\"%s\"", Integer.valueOf(13), 
						TextUtil.numberToLetter(this.activity.archive.grammar.intValue()))).append("}");
								
				// subject and the average are set on the archive before newSportsman sends it.
				this.activity.archive.subject = buffer.toString();
				this.activity.archive.computeAverage();
				this.activity.showLoading(R.string.processing);
				this.activity.app.services.user.newSportsman(this.activity.app.userProfile.id, this.activity.archive, 
						this.activity.onSelectListener);
			} else {
				this.activity.showToast("请完成必填项目");
			}
		}
	}
}
