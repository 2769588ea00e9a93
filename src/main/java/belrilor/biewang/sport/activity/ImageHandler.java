/*
 * Applies numbered messages to CommImageActivity, which is held weakly. Message 0 marks the
 * controls visible, 1 marks them hidden, 2 shows the action bar, and 24 hides the action bar view.
 */
package belrilor.biewang.sport.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

final class ImageHandler extends Handler {

	WeakReference activityRef;

	ImageHandler(CommImageActivity activity) {
		activityRef = new WeakReference(activity);
	}

	@Override
	public void handleMessage(Message msg) {
		CommImageActivity activity = (CommImageActivity) activityRef.get();
		if (activity == null) {
			return;
		}
		// Any other message code is ignored.
		switch (msg.what) {
			case 0:
				activity.controlsVisible = true;
				break;

			case 1:
				activity.controlsVisible = false;
				break;

			case 2:
				CommImageActivity.showActionBar(activity);
				break;

			case 24:
				activity.getActionBarView().setVisibility(View.GONE);
				break;
		}
	}
}
