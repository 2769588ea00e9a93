/*
 * Acts on the choice made in the coach contact dialog. Item 0 opens the dialer with the coach's
 * phone number. Item 1 opens ChatActivity with chat type 1 and a ChatContact built from the
 * coach's user id, name and avatar.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import belrilor.biewang.sport.model.ChatContact;

final class CoachCallDialogListener implements android.content.DialogInterface.OnClickListener {

	final CoachDetailActivity activity;

	CoachCallDialogListener(CoachDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
			case 0:
				// ACTION_DIAL only fills in the number, for example "tel:" followed by the phone,
				// and the user must still place the call.
				activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(new StringBuilder("tel:").append(activity.coach.phone).toString())));

				break;

			case 1:
				ChatContact contact = new ChatContact(activity.coach.userId.toString(), activity.coach.name, activity.coach.avatar);
				activity.startActivity(new Intent(activity.getSelf(), ChatActivity.class).putExtra("chatType", 1).putExtra("instance", contact));

				break;
		}
	}
}
