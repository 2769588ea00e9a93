/*
 * Fills the relationship screen once the contact registry arrives. The registry is stored and
 * saved on the app, its categories go to the left list and contacts of type 0 go to the right
 * list. The first category then becomes currentRelation. onEmpty hides the action bar progress
 * indicator.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Category;
import belrilor.biewang.sport.model.Registry;

final class RelationshipInfoCallback extends ActivityApiCallback {

	final RelationshipActivity activity;

	RelationshipInfoCallback(RelationshipActivity relationshipActivity1,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.activity = relationshipActivity1;
	}

	@Override
	public final void onData(Object obj) {
		Registry registry = (Registry) obj;
		// The registry must be stored on the app before saveContacts runs, and before categories
		// and findItemsByType read it.
		this.activity.app.contactList = registry;
		this.activity.app.saveContacts();
		this.activity.leftAdapter
				.setItems(this.activity.app.contactList.categories);
		this.activity.rightAdapter
				.setItems(this.activity.app.contactList.findItemsByType(0));
		this.activity.currentRelation = (Category) this.activity.leftAdapter
				.getItem(0);
	}

	@Override
	public final void onEmpty() {
		this.activity.getSelf().getActionBarView().hideProgress();
	}
}
