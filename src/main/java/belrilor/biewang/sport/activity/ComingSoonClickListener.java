/*
 * Shows a fixed not-yet-open toast through the fragment's base activity whenever the bound view is
 * tapped, and does nothing else.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

final class ComingSoonClickListener implements View.OnClickListener {

	final SportPlayerFragment fragment;

	ComingSoonClickListener(SportPlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.getBaseActivity().showToast("暂未开放");
	}
}
