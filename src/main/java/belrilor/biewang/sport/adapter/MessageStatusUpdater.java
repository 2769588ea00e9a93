/*
 * Refreshes a chat row after a send ends. On success it hides the progress bar and failure icon;
 * on failure it shows the icon and a toast. It changes views and shows a toast, so it must run on
 * the UI thread.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.Toast;

import com.easemob.chat.EMMessage;
import belrilor.biewang.sport.R;

final class MessageStatusUpdater implements Runnable {
	final ChatMessageAdapter		owner;

	private final EMMessage			message;
	private final ChatRowViewHolder	holder;

	MessageStatusUpdater(final ChatMessageAdapter owner, final EMMessage message, final ChatRowViewHolder holder) {
		this.owner = owner;
		this.message = message;
		this.holder = holder;
	}

	@Override
	public final void run() {
		// Any status other than SUCCESS or FAIL leaves the row as it is.
		if (this.message.status == EMMessage.Status.SUCCESS) {
			this.holder.progressBar.setVisibility(View.GONE);
			this.holder.failIcon.setVisibility(View.GONE);
		} else if (this.message.status == EMMessage.Status.FAIL) {
			// The toast text is the two strings joined with no separator.
			this.holder.progressBar.setVisibility(View.GONE);
			this.holder.failIcon.setVisibility(View.VISIBLE);
			final String failText = this.owner.activity.getString(R.string.send_fail);
			final String hintText = this.owner.activity.getString(R.string.connect_failure_toast);
			Toast.makeText(this.owner.activity, failText + hintText, Toast.LENGTH_SHORT).show();
		}
	}
}
