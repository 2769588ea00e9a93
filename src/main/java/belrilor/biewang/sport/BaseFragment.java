/*
 * Fragment base for BaseActivity hosts: onAttach stores the Applicationc before onCreate measures
 * the host's display into metrics. getBaseActivity casts the host, so any other host type makes it
 * throw.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;

public class BaseFragment extends Fragment {
	
	public final BaseActivity getBaseActivity() {
		// Returns null while the fragment is detached.
		return (BaseActivity)getActivity(); 
	}

	protected DisplayMetrics metrics;
	public Applicationc app;
	
	@Override
	public void onAttach(Activity activity) {
		
		super.onAttach(activity);
		this.app = (Applicationc)activity.getApplication();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.metrics = new DisplayMetrics();
		this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(this.metrics);
	}
}
