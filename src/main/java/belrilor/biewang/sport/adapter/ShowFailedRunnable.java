/*
 * Marks a chat row as failed on the UI thread: it hides the progress bar and percentage, shows the
 * failure icon and shows a toast of the two joined failure strings. The activity is reached
 * through the wrapper's adapter. Unlike ProgressUpdater, it reads no message status.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.Toast;
import belrilor.biewang.sport.R;

final class ShowFailedRunnable implements Runnable {

	private final ChatRowViewHolder holder;
	final ChatAdapterWrapper		owner;

	ShowFailedRunnable(final ChatAdapterWrapper owner, final ChatRowViewHolder holder) {
		this.owner = owner;
		this.holder = holder;
	}

	@Override
	public final void run() {
		this.holder.progressBar.setVisibility(View.GONE);
		this.holder.progressText.setVisibility(View.GONE);
		this.holder.failIcon.setVisibility(View.VISIBLE);
		Toast.makeText(
				this.owner.owner.activity,
				new StringBuilder(String.valueOf(this.owner.owner.activity.getString(R.string.send_fail)))
						.append(this.owner.owner.activity.getString(R.string.connect_failure_toast)).toString(), Toast.LENGTH_SHORT).show();
	}
}
