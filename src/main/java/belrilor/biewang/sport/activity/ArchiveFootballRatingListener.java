package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

final class ArchiveFootballRatingListener implements DialogInterface.OnClickListener {

	final ArchiveFootballEditActivity activity;
	
	ArchiveFootballRatingListener(ArchiveFootballEditActivity activity) {
		this.activity = activity;
	}

	/**
	 * Dialog rows are zero-based and ratings one-based, so row 2 stores 3. ratingAverage, set by
	 * ArchiveFootballRatingClickListener, decides which archive field receives the value. A bar
	 * that matches none only updates its display.
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		int value = which + 1;
		this.activity.ratingAverage.setRating(value);
		if (this.activity.ratingAverage == this.activity.ratingShooting) {
			this.activity.archive.vocabulary = value;
		} else if (this.activity.ratingAverage == this.activity.ratingPassing) {
			this.activity.archive.reading = value;
		} else if (this.activity.ratingAverage == this.activity.ratingDefense) {
			this.activity.archive.writing = value;
		} else if (this.activity.ratingAverage == this.activity.ratingSpeed) {
			this.activity.archive.speaking = value;
		} else if (this.activity.ratingAverage == this.activity.ratingStamina) {
			this.activity.archive.listening = value;
		} else if (this.activity.ratingAverage == this.activity.ratingDribble) {
			this.activity.archive.pronunciation = value;
		} else if (this.activity.ratingAverage == this.activity.ratingOverall) {
			this.activity.archive.grammar = value;
		}
	}
}
