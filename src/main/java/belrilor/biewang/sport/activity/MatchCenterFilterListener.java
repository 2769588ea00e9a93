/*
 * Action-bar text item labelled 切换 that asks MatchCenterActivity to show the dialog with id
 * -268369914. It does this whether it is performed as an action or clicked as a view.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.view.View.OnClickListener;

import belrilor.biewang.sport.widget.TextAction;

	final class MatchCenterFilterListener extends TextAction implements OnClickListener {
		final MatchCenterActivity activity;

		MatchCenterFilterListener(MatchCenterActivity matchCenterActivity) {
			super("切换");
			activity = matchCenterActivity;
		}

		/**
		 * As an action-bar item it does what a click does.
		 */
		@Override
		public final void performAction(View view) {
			onClick(view);
		}

		@Override
		public final void onClick(View view) {
			// showDialog passes this id on to the activity's dialog creation, so it has to match
			// the id that creation checks for.
			activity.showDialog(-268369914);
		}
	}
