package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * Relationships screen's action that opens the friends hub (the finders live there).
 */
final class FriendsHubAction extends TextAction {

	final RelationshipActivity activity;

	FriendsHubAction(RelationshipActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
		activity.startActivity(new Intent(activity.getSelf(), FriendsActivity.class));
	}
}
