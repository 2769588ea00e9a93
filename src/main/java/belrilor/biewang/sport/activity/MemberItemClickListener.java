/*
 * Opens the tapped member's profile. The Contact is looked up in the activity's adapter using the
 * row id cast to int, and its userId is passed to UserProfileActivity under the key "userId".
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import belrilor.biewang.sport.model.Contact;

final class MemberItemClickListener implements OnItemClickListener {
	final ActivityMemberActivity activity;

	MemberItemClickListener(ActivityMemberActivity memberActivity) {
		activity = memberActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Contact contact = (Contact) activity.adapter.getItem((int) id);
		activity.startActivity(new Intent(activity.getSelf(), UserProfileActivity.class).putExtra("userId", contact.userId));
	}
}
