package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

/**
 * Confirmation of a category delete. No endpoint deletes a relationship category, so nothing is
 * sent and the category stays; deleteCallback is what a reply would go to.
 */
final class RelationShipDeleteConfirmListener implements DialogInterface.OnClickListener {
	final RelationShipManagerActivity activity;

	RelationShipDeleteConfirmListener(RelationShipManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
