/*
 * Submits the shared selectedCategory object itself; RelationShipPostCallback later adds that same
 * object to the friend registry.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.widget.TextAction;

/**
 * Submits the new category: the name typed and the icon picked.
 */
final class RelationShipPostSubmitAction extends TextAction {
	final RelationShipCatPostActivity activity;

	RelationShipPostSubmitAction(RelationShipCatPostActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
		// Reading the field again here does not depend on PostLengthWatcher having run; a name of
		// spaces alone trims to empty and is refused.
		activity.selectedCategory.name = activity.contentEdit.getText().toString().trim();
		if (TextUtils.isEmpty(activity.selectedCategory.name)) {
			activity.showToast(R.string.relation_ship_name_empty);
			return;
		}
		activity.showLoading(R.string.submitting);
		activity.app.services.relationship.addRelationshipCategory(activity.selectedCategory, activity.postCallback);
	}
}
