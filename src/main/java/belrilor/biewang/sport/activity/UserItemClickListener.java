/*
 * Opens UserProfileActivity for the Contact tapped in the detail screen's list, passing its
 * userId.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Contact;

final class UserItemClickListener implements AdapterView.OnItemClickListener {
	final WeekendDetailActivity activity;

	UserItemClickListener(final WeekendDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
		// The row is looked up in commentAdapter by the id argument cast to int rather than by
		// position, so the two must match for the list in use.
		Contact item = (Contact) activity.commentAdapter.getItem((int) id);
		activity.startActivity(new Intent(activity.getSelf(), UserProfileActivity.class).putExtra("userId",
				item.userId));

	}
}
