/*
 * Opens the sport-specific archive screen for a tapped Assessment row in the profile list, passing
 * the assessment id as the "id" extra. The assessment's referenceId picks the screen by exact
 * match against five fixed sport names.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.utils.StorageUtil;

final class ArchiveItemClickListener implements AdapterView.OnItemClickListener {
	final UserProfileActivity2 activity;

	ArchiveItemClickListener(final UserProfileActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps that StorageUtil judges too close together are dropped, so one row opens only one
		// screen.
		if (StorageUtil.isDoubleClick()) {
			return;
		}
		Assessment assessment = (Assessment) ((Adapter) parent.getAdapter()).getItem(position);
		// A null row item ends the handler with nothing opened.
		if (assessment == null) {
			return;
		}
		String sport = assessment.referenceId;
		// A referenceId matching none of the five names opens nothing; equals is called on the
		// literal, so a null referenceId falls through harmlessly.
		if ("篮球".equals(sport)) {
			activity.startActivity(new Intent(activity.getSelf(), ArchiveBasketballActivity.class).putExtra("id",
					assessment.id));
		} else if ("足球".equals(sport)) {
			activity.startActivity(new Intent(activity.getSelf(), ArchiveFootballActivity.class).putExtra("id",
					assessment.id));
		} else if ("网球".equals(sport)) {
			activity.startActivity(new Intent(activity.getSelf(), ArchiveTennisActivity.class).putExtra("id",
					assessment.id));
		} else if ("羽毛球".equals(sport)) {
			activity.startActivity(new Intent(activity.getSelf(), ArchiveBadmintonActivity.class).putExtra("id",
					assessment.id));
		} else if ("极限飞盘".equals(sport)) {
			activity.startActivity(new Intent(activity.getSelf(), ArchiveFrisbeeActivity.class).putExtra("id",
					assessment.id));
		}
	}
}
