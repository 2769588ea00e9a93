/*
 * On a tap, asks the user to confirm resending a chat message by starting a cancellable alert
 * dialog activity that carries the row position. The request code depends on the message type, so
 * the result that comes back tells which kind of message the confirmation was for. The message is
 * read only for its type.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.view.View;

import com.easemob.chat.EMMessage;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.activity.AlertDialogActivity;

final class ItemDialogClickListener implements View.OnClickListener {

	final ChatMessageAdapter	owner;
	private int					position;
	private final EMMessage		message;

	ItemDialogClickListener(final ChatMessageAdapter owner, final int position, final EMMessage message) {
		this.owner = owner;
		this.position = position;
		this.message = message;
	}

	@Override
	public final void onClick(final View v) {
		final Intent intent = new Intent(this.owner.activity, AlertDialogActivity.class);
		intent.putExtra("msg", this.owner.activity.getString(R.string.confirm_resend));
		intent.putExtra("title", this.owner.activity.getString(R.string.resend));
		intent.putExtra("cancel", true);
		intent.putExtra("position", this.position);
		// TXT uses 5, VOICE 6, IMAGE 7, LOCATION 8, FILE 10 and VIDEO 14; any other type starts no
		// dialog.
		if (this.message.getType() == EMMessage.Type.TXT) {
			this.owner.activity.startActivityForResult(intent, 5);
		} else if (this.message.getType() == EMMessage.Type.VOICE) {
			this.owner.activity.startActivityForResult(intent, 6);
		} else if (this.message.getType() == EMMessage.Type.IMAGE) {
			this.owner.activity.startActivityForResult(intent, 7);
		} else if (this.message.getType() == EMMessage.Type.LOCATION) {
			this.owner.activity.startActivityForResult(intent, 8);
		} else if (this.message.getType() == EMMessage.Type.FILE) {
			this.owner.activity.startActivityForResult(intent, 10);
		} else if (this.message.getType() == EMMessage.Type.VIDEO) {
			this.owner.activity.startActivityForResult(intent, 14);
		}
	}
}
