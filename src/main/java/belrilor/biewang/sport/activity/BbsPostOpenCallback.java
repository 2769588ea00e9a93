/*
 * Receives a Session from an API call made for WeekActivityFragment and opens BBSDetailActivity
 * with it under the "instance" extra. The base FragmentApiCallback is given its host fragment
 * separately.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.Session;

final class BbsPostOpenCallback extends FragmentApiCallback {
	final WeekActivityFragment fragment;

	BbsPostOpenCallback(final WeekActivityFragment fragment, BaseFragment baseFragment) {
		super(baseFragment);
		this.fragment = fragment;
	}

	@Override
	public void onData(Object data) {
		Session instance = (Session) data;
		// A null result opens nothing.
		if (instance != null) {
			this.fragment.startActivity(new Intent(this.fragment.getActivity(), BBSDetailActivity.class).putExtra(
					"instance", instance));
		}
	}
}
