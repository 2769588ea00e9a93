/*
 * Applies download progress messages to the activity's progress dialog on the handler's thread.
 * The activity is held weakly, so a pending message does not keep it alive.
 */
package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class DownloadProgressHandler extends Handler {

	public static final int MAX = 1;

	/**
	 * Evaluates to 5. Its arg1 carries the bytes read so far, while MAX's arg1 carries the total
	 * length.
	 */
	public static final int PROGRESS = MAX + 4;

	WeakReference activityRef;

	DownloadProgressHandler(CommDownloadActivity activity) {
		activityRef = new WeakReference(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		CommDownloadActivity activity = (CommDownloadActivity) activityRef.get();
		if (activity == null) {
			return;
		}
		switch (msg.what) {
			case MAX:
				activity.progressDialog.setMax(msg.arg1);

				break;

			case PROGRESS:
				activity.progressDialog.setProgress(msg.arg1);

				break;
		}
	}
}
