/*
 * On confirmation, closes the dialog, shows the sending indicator and asks the server to delete
 * the category in the static currentRelation, read at this moment, so it is the one last chosen by
 * RelationShipDeleteClickListener.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.R;

/**
 * Confirmation of a category delete: sends it; deleteCallback takes the reply.
 */
final class RelationShipDeleteConfirmListener implements DialogInterface.OnClickListener {
	final RelationShipManagerActivity activity;

	RelationShipDeleteConfirmListener(RelationShipManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.showLoading(R.string.alert_update_sending);
		activity.app.services.relationship.deleteRelationshipCategory(RelationShipManagerActivity.currentRelation.id,
				activity.deleteCallback);
	}
}
