/*
 * Opens a single-choice dialog for one of seven rating rows on the football edit screen. The
 * tapped row picks a rating bar, a dialog title taken from the row's label, and an option list.
 * The bar's current rating becomes the preselected position, and the user's choice is delivered to
 * ratingListener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.com.DialogUtils;

final class ArchiveFootballRatingClickListener implements View.OnClickListener {

	final ArchiveFootballEditActivity activity;
	
	ArchiveFootballRatingClickListener(ArchiveFootballEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Each row sets ratingAverage, takes the dialog title from its label, and loads its own
		// option list. ArchiveFootballRatingListener later writes to the field that matches
		// ratingAverage.
		int value = view.getId();
		if (value == this.activity.rowRating.getId()) {
			this.activity.ratingAverage = this.activity.ratingShooting;
			this.activity.selectedText = ((TextView) this.activity.findViewById(R.id.text_shooting)).getText().toString();
			this.activity.adapter.setItems(SportInfo.soloShotRates);
		} else if (value == this.activity.rowName.getId()) {
			this.activity.ratingAverage = this.activity.ratingPassing;
			this.activity.selectedText = ((TextView) this.activity.findViewById(R.id.text_passing)).getText().toString();
			this.activity.adapter.setItems(SportInfo.dribbleRates);
		} else if (value == this.activity.rowBirthday.getId()) {
			this.activity.ratingAverage = this.activity.ratingDefense;
			this.activity.selectedText = ((TextView) this.activity.findViewById(R.id.text_defense)).getText().toString();
			this.activity.adapter.setItems(SportInfo.passSkillDescs);
		} else if (value == this.activity.rowHeight.getId()) {
			this.activity.ratingAverage = this.activity.ratingSpeed;
			this.activity.selectedText = ((TextView) this.activity.findViewById(R.id.text_speed)).getText().toString();
			this.activity.adapter.setItems(SportInfo.centerBackDescs);
		} else if (value == this.activity.rowWeight.getId()) {
			this.activity.ratingAverage = this.activity.ratingStamina;
			this.activity.selectedText = ((TextView) this.activity.findViewById(R.id.text_stamina)).getText().toString();
			this.activity.adapter.setItems(SportInfo.sprintTimeLevelsAlt);
		} else if (value == this.activity.rowNote.getId()) {
			this.activity.ratingAverage = this.activity.ratingDribble;
			this.activity.selectedText = ((TextView) this.activity.findViewById(R.id.text_dribble)).getText().toString();
			this.activity.adapter.setItems(SportInfo.physiqueTitlesAlt);
		} else if (value == this.activity.rowRemark.getId()) {
			this.activity.ratingAverage = this.activity.ratingOverall;
			this.activity.selectedText = ((TextView) this.activity.findViewById(R.id.text_overall)).getText().toString();
			this.activity.adapter.setItems(SportInfo.enduranceLevels);
		}
		// getRating is truncated to an int, so 2.5 preselects position 2. If the view matches no
		// row, ratingAverage, the title and the items keep whatever the previous tap set.
		this.activity.selectedIndex = (int) this.activity.ratingAverage.getRating();
		this.activity.adapter.setSelectedPosition(this.activity.selectedIndex);
		// The flag is false here, whereas the basketball area dialog passes true on the same kind
		// of shared adapter.
		this.activity.adapter.setZeroBased(false);
		DialogUtils.showSingleChoiceDialog(this.activity.getSelf(), this.activity.selectedText, this.activity.adapter, this.activity.ratingListener).show();
	}
}
