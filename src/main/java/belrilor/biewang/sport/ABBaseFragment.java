/*
 * Fragment base paired with ABBaseActivity: onAttach stores the Applicationc and onCreate fills
 * metrics with the host display's size. getBaseActivity casts the host, so it throws
 * ClassCastException under any other host type.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;

public class ABBaseFragment extends Fragment {

	public final ABBaseActivity getBaseActivity() {
		// Returns null while detached, since getActivity does.
		return (ABBaseActivity) getActivity();
	}

	protected DisplayMetrics metrics;
	public Applicationc app;
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		app = (Applicationc) activity.getApplication();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}
}
