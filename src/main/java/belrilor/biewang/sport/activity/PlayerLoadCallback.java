/*
 * Shows or hides the fragment's create button from a yes-or-no reply.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;

final class PlayerLoadCallback extends FragmentApiCallback {

	final SportPlayerFragment fragment;

	PlayerLoadCallback(SportPlayerFragment fragment, BaseFragment capsule) {
		super(capsule);
		this.fragment = fragment;
	}

	@Override
	public final void onData(Object data) {
		// True when the current user already has an archive for this sport.
		if (Boolean.TRUE.equals(data)) {
			fragment.createButton.setVisibility(View.GONE);
		} else {
			// Any other reply, false, null or non-Boolean alike, leaves the button visible.
			fragment.createButton.setVisibility(View.VISIBLE);
		}
	}
}
