/*
 * Text action whose label comes from the constructor and is handed to TextAction. Performing it
 * starts RelationShipManagerActivity from the relationship screen, with no extras.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class RelationshipManagerAction extends TextAction {

	final RelationshipActivity activity;

	RelationshipManagerAction(RelationshipActivity relationshipActivity,
			String s) {
		super(s);
		activity = relationshipActivity;
	}

	@Override
	public final void performAction(View view) {
		activity.getSelf().startActivity(
				new Intent(activity.getSelf(),
						RelationShipManagerActivity.class));
	}
}
