package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

/**
 * A deleted category leaves the friend registry and the list.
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
		activity.app.contactList.categories.remove(RelationShipManagerActivity.currentRelation);
		activity.app.contactList.categoriesById.remove(RelationShipManagerActivity.currentRelation.id);
		activity.relationAdapter.remove(RelationShipManagerActivity.currentRelation);
	}
}
