package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * Weekend hub's action that opens the form for publishing a new activity.
 */
final class WeekendPublishAction extends TextAction {

	final SportWeekendActivity activity;

	WeekendPublishAction(SportWeekendActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
		activity.startActivity(new Intent(activity.getSelf(), ActivityPublishActivity.class));
	}
}
