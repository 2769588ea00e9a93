/*
 * Opens the profile of a tapped person in NewsPeopleActivity's list by looking up the Contact in
 * the adapter and passing its userId to UserProfileActivity.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Contact;

final class PeopleListItemClickListener implements
		AdapterView.OnItemClickListener {
	final NewsPeopleActivity activity;

	PeopleListItemClickListener(NewsPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The adapter index used here is the row id cast to int.
		Contact contact = (Contact) activity.adapter
				.getItem((int) id);
		activity.startActivity(new Intent(activity.getSelf(),
				UserProfileActivity.class).putExtra("userId",
				contact.userId));
	}
}
