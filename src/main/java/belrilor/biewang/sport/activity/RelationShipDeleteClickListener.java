/*
 * Stores the tapped row's category in the static currentRelation, which the confirm listener and
 * delete callback read later, then opens the confirm dialog. Because the field is shared, another
 * tap before confirming replaces the category to delete.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.model.Category;

/**
 * Delete button of a category row (its tag is the Category): asks for confirmation.
 */
final class RelationShipDeleteClickListener implements View.OnClickListener {
	final RelationShipManagerActivity activity;

	RelationShipDeleteClickListener(RelationShipManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		RelationShipManagerActivity.currentRelation = (Category) view.getTag();
		DialogUtils.showConfirmDialog(activity.getSelf(), activity.getString(R.string.action_delete),
				activity.getString(R.string.rs_delete_confirm), activity.dialogClickListener);
	}
}
