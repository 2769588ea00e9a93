/*
 * Opens the profile of a contact tapped in the right-hand list, passing the contact id to
 * UserProfileActivity2 as the userId extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Contact;

final class RelationshipUserClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final RelationshipActivity activity;

	RelationshipUserClickListener(RelationshipActivity relationshipActivity) {
		activity = relationshipActivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		// List positions run one ahead of adapter indexes, so tapping position 3 reads adapter
		// item 2 and position 1 maps to the first contact.
		Contact contact = (Contact) activity.rightAdapter.getItem(i - 1);
		activity.startActivity((new Intent(activity.getSelf(),
				UserProfileActivity2.class)).putExtra("userId", contact.id));
	}
}
