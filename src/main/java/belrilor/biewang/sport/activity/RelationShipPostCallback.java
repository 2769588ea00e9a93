package belrilor.biewang.sport.activity;

import android.app.Activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;

/**
 * The created category (its id set by the request) joins the friend registry; the screen closes.
 */
final class RelationShipPostCallback extends ActivityApiCallback {
	final RelationShipCatPostActivity activity;

	RelationShipPostCallback(RelationShipCatPostActivity activity, BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public final void onData(Object data) {
		if (activity.app.contactList != null) {
			activity.app.contactList.addCategory(activity.selectedCategory);
		}
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
