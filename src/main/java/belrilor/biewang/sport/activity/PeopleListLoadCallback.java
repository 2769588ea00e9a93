/*
 * Passes the contacts returned by the people request to NewsPeopleActivity's adapter through
 * addItems; an empty response only hides the loading indicator.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Contact;

final class PeopleListLoadCallback extends ActivityApiCallback {
	final NewsPeopleActivity activity;

	PeopleListLoadCallback(NewsPeopleActivity activity,
			BaseActivity baseActivity) {
		super(baseActivity);
		this.activity = activity;
	}

	@Override
	public final void onEmpty() {
		activity.hideLoading();
	}

	@Override
	public final void onData(Object data) {
		List<Contact> contactList = (List<Contact>) data;
		activity.adapter.addItems(contactList);
	}
}
