/*
 * Holds no state beyond the activity; each tap launches RelationShipCatPostActivity with an empty
 * intent, where the category is named, given an icon and submitted.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.IconAction;

/**
 * Action bar "add" icon: opens the new-category screen.
 */
final class RelationShipAddAction extends IconAction {
	final RelationShipManagerActivity activity;

	RelationShipAddAction(RelationShipManagerActivity activity) {
		super(R.drawable.bws_icon_add);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
		activity.startActivity(new Intent(activity.getSelf(), RelationShipCatPostActivity.class));
	}
}
