/*
 * Handles taps on the five rating rows of the tennis archive editor. The tapped row's id chooses a
 * rating bar, a dialog title read from that row's label, and a list of level descriptions. The
 * bar's current value becomes the preselected item. A single-choice dialog then opens with
 * styleListener as its click handler.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.com.DialogUtils;

/**
 * Opens the choice dialog for one of the five tennis ratings.
 */
final class TennisRowListener implements View.OnClickListener {
	final ArchiveTennisEditActivity activity;

	TennisRowListener(ArchiveTennisEditActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Rows are matched by view id. A view with none of the five ids falls through and reuses
		// the rating, tag and items left by the previous tap.
		int vid = v.getId();
		// Each row points rating at its own bar, which the rating confirm later compares by
		// identity. The row's label text becomes the dialog title.
		if (vid == activity.nameRow.getId()) {
			activity.rating = activity.backhandRating;
			activity.tag = ((TextView) activity.findViewById(R.id.label_backhand)).getText().toString();
			activity.adapter.setItems(SportInfo.backhandDescs);
		} else if (vid == activity.levelRow.getId()) {
			activity.rating = activity.forehandRating;
			activity.tag = ((TextView) activity.findViewById(R.id.label_forehand)).getText().toString();
			activity.adapter.setItems(SportInfo.hittingSkillDescs);
		} else if (vid == activity.styleRow.getId()) {
			activity.rating = activity.serveRating;
			activity.tag = ((TextView) activity.findViewById(R.id.label_serve)).getText().toString();
			activity.adapter.setItems(SportInfo.serveDescs);
		} else if (vid == activity.handRow.getId()) {
			activity.rating = activity.volleyRating;
			activity.tag = ((TextView) activity.findViewById(R.id.label_volley)).getText().toString();
			activity.adapter.setItems(SportInfo.blockDescs);
		} else if (vid == activity.courtRow.getId()) {
			activity.rating = activity.footworkRating;
			activity.tag = ((TextView) activity.findViewById(R.id.label_footwork)).getText().toString();
			activity.adapter.setItems(SportInfo.lobDescs);
		}
		// The float rating is cut to an int, so a bar at 3.0 gives 3 and a bar at 2.5 gives 2.
		activity.pickerIndex = (int) activity.rating.getRating();
		activity.adapter.setSelectedPosition(activity.pickerIndex);
		activity.adapter.setZeroBased(false);
		// A new dialog is built and shown on every tap, with getSelf() as its context.
		DialogUtils.showSingleChoiceDialog(activity.getSelf(), activity.tag,
				activity.adapter, activity.styleListener).show();
	}
}
