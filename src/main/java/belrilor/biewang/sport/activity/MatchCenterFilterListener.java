package belrilor.biewang.sport.activity;

import android.view.View;
import android.view.View.OnClickListener;

	final class MatchCenterFilterListener implements OnClickListener {
		final MatchCenterActivity activity;

		MatchCenterFilterListener(MatchCenterActivity matchCenterActivity) {
			activity = matchCenterActivity;
		}

		@Override
		public final void onClick(View view) {
			// This dialog id must match the one the activity's onCreateDialog builds.
			activity.showDialog(-268369914);
		}
	}
