package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;

/**
 * A deleted category leaves the friend registry and the list; its friends go back to the default
 * group, as on the server.
 */
final class RelationShipDeleteCallback extends ActivityApiCallback {
	final RelationShipManagerActivity activity;

	RelationShipDeleteCallback(RelationShipManagerActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public final void onData(Object data) {
		for (Object item : activity.app.contactList.findItemsByType(RelationShipManagerActivity.currentRelation.id)) {
			((Contact) item).categoryId = 0;
		}
		activity.app.contactList.categories.remove(RelationShipManagerActivity.currentRelation);
		activity.app.contactList.categoriesById.remove(RelationShipManagerActivity.currentRelation.id);
		activity.relationAdapter.remove(RelationShipManagerActivity.currentRelation);
	}
}
