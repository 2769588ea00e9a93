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
		// Each row sets ratingExtra, takes the dialog title from its label, and loads its own
		// option list. ArchiveFootballRatingListener later writes to the field that matches
		// ratingExtra.
		int value = view.getId();
		if (value == this.activity.rowShooting.getId()) {
			this.activity.ratingExtra = this.activity.ratingShooting;
			this.activity.avatarUrl = ((TextView) this.activity.findViewById(R.id.text_shooting)).getText().toString();
			this.activity.adapter.setItems(SportInfo.soloShotRates);
		} else if (value == this.activity.rowPassing.getId()) {
			this.activity.ratingExtra = this.activity.ratingPassing;
			this.activity.avatarUrl = ((TextView) this.activity.findViewById(R.id.text_passing)).getText().toString();
			this.activity.adapter.setItems(SportInfo.dribbleRates);
		} else if (value == this.activity.rowDefense.getId()) {
			this.activity.ratingExtra = this.activity.ratingDefense;
			this.activity.avatarUrl = ((TextView) this.activity.findViewById(R.id.text_defense)).getText().toString();
			this.activity.adapter.setItems(SportInfo.passSkillDescs);
		} else if (value == this.activity.rowSpeed.getId()) {
			this.activity.ratingExtra = this.activity.ratingSpeed;
			this.activity.avatarUrl = ((TextView) this.activity.findViewById(R.id.text_speed)).getText().toString();
			this.activity.adapter.setItems(SportInfo.centerBackDescs);
		} else if (value == this.activity.rowStamina.getId()) {
			this.activity.ratingExtra = this.activity.ratingStamina;
			this.activity.avatarUrl = ((TextView) this.activity.findViewById(R.id.text_stamina)).getText().toString();
			this.activity.adapter.setItems(SportInfo.sprintTimeLevelsAlt);
		} else if (value == this.activity.rowDribble.getId()) {
			this.activity.ratingExtra = this.activity.ratingDribble;
			this.activity.avatarUrl = ((TextView) this.activity.findViewById(R.id.text_dribble)).getText().toString();
			this.activity.adapter.setItems(SportInfo.physiqueTitlesAlt);
		} else if (value == this.activity.rowOverall.getId()) {
			this.activity.ratingExtra = this.activity.ratingOverall;
			this.activity.avatarUrl = ((TextView) this.activity.findViewById(R.id.text_overall)).getText().toString();
			this.activity.adapter.setItems(SportInfo.enduranceLevels);
		}
		// The float rating is truncated, so 3.5 becomes 3. This 1-based value is the selection,
		// with zero-based mode off.
		this.activity.birthYear = (int) this.activity.ratingExtra.getRating();
		this.activity.adapter.setSelectedIndex(this.activity.birthYear);
		this.activity.adapter.setZeroBased(false);
		DialogUtils.showSingleChoiceDialog(this.activity.getSelf(), this.activity.avatarUrl, this.activity.adapter, this.activity.ratingListener).show();
	}
}
