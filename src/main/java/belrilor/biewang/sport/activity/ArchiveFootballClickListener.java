/*
 * Handles the two buttons of the football archive screen. One opens the profile of the user whose
 * id is archive.total; the other starts a chat with that user. For the chat, a ChatContact is
 * built from the id as a string, a display name and an avatar. Each of these prefers one archive
 * field and falls back to another when the first is empty.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.ChatContact;

final class ArchiveFootballClickListener implements View.OnClickListener {

	final ArchiveFootballActivity activity;

	ArchiveFootballClickListener(ArchiveFootballActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The link button opens the profile for archive.total.
		if (view.getId() == R.id.btnLink) {
			Intent profileIntent = new Intent(activity.getSelf(), UserProfileActivity2.class);
			profileIntent.putExtra("userId", activity.archive.total);
			activity.startActivity(profileIntent);
		} else if (view.getId() == R.id.btnChat) {
			String name;
			// grade is used as the name when it is non-empty; otherwise title is used.
			if (!TextUtils.isEmpty(activity.archive.grade)) {
				name = activity.archive.grade;
			} else {
				name = activity.archive.title;
			}
			String avatar;
			// remarks is used as the avatar when it is non-empty; otherwise category is used.
			if (!TextUtils.isEmpty(activity.archive.remarks)) {
				avatar = activity.archive.remarks;
			} else {
				avatar = activity.archive.category;
			}
			// total is converted with toString, so it must be non-null to reach the chat screen.
			ChatContact contactUit = new ChatContact(activity.archive.total.toString(), name, avatar);
			Intent intent = new Intent(activity.getSelf(), ChatActivity.class);
			intent.putExtra("chatType", 1);
			intent.putExtra("instance", contactUit);
			activity.startActivity(intent);
		}
	}

}
