/*
 * Fills the header of the report ranking screen from a Message2 whose fields are reused for the
 * user's entry. body holds the avatar image URL, title the name, type the score and sender the
 * rank text.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Message2;

final class ReportRankInfoCallback extends ActivityApiCallback {

	final ReportRankActivity activity;

	ReportRankInfoCallback(ReportRankActivity reportrankactivity,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.activity = reportrankactivity;
	}

	@Override
	public final void onData(Object obj) {
		Message2 message2 = (Message2) obj;
		this.activity.imageLoader.displayImage(message2.body,
				this.activity.avatarView);
		this.activity.nameText.setText(message2.title);
		ReportRankActivity rankactivity = this.activity;
		// The score is shown as the number followed by a fixed one-character suffix, so type 85
		// displays as 85 with that suffix.
		rankactivity.scoreText.setText((new StringBuilder(String
				.valueOf(String.valueOf(message2.type)))).append("\u5206")
				.toString());
		this.activity.rankText.setText(message2.sender);
	}
}
