package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * Activity detail's actions: its members, inviting friends, and editing it (the server lets only
 * the creator save). Each target screen gets the activity id as "id" and the activity as
 * "instance"; the invitation screen reads the activity from the app's object store instead.
 */
final class WeekendDetailAction extends TextAction {

	final WeekendDetailActivity activity;
	final Class target;

	WeekendDetailAction(WeekendDetailActivity activity, String text, Class target) {
		super(text);
		this.activity = activity;
		this.target = target;
	}

	@Override
	public final void performAction(View view) {
		if (target == ActivityInvitationActivity.class) {
			activity.app.putTempObject("instance", activity.activityData);
		}
		activity.startActivity(new Intent(activity.getSelf(), target).putExtra("id", activity.activityData.id)
				.putExtra("instance", activity.activityData));
	}
}
