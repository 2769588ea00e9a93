/*
 * Opens BBSDetailActivity for the Session returned by the API, passing it in the "instance" extra.
 * A null session opens nothing. The intent is built from the fragment's host activity.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.FragmentApiCallback;
import belrilor.biewang.sport.model.Session;

final class MyActivityDetailCallback extends FragmentApiCallback {
	final MyActivityFragment myActivityFragment;

	MyActivityDetailCallback(MyActivityFragment myActivityFragment, BaseFragment context) {
		super(context);
		this.myActivityFragment = myActivityFragment;
	}

	@Override
	public void onData(Object data) {
		Session session = (Session) data;
		if (session != null) {
			this.myActivityFragment.startActivity(new Intent(this.myActivityFragment.getActivity(), BBSDetailActivity.class).putExtra("instance", session));
		}
	}

}
