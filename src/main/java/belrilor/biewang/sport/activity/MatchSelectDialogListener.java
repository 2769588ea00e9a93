/*
 * Handles a pick in the match selection dialog. It closes the dialog, makes the picked adapter
 * item the current match, marks it selected and redraws the match view. The dialog's which index
 * is used directly as a position in activity.adapter, so the dialog entries must follow the
 * adapter's order.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;

import belrilor.biewang.sport.model.NameValue;

	final class MatchSelectDialogListener implements DialogInterface.OnClickListener {
		final MatchCenterActivity activity;

		MatchSelectDialogListener(MatchCenterActivity matchCenterActivity) {
			activity = matchCenterActivity;
		}

		@Override
		public final void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
			activity.match = (NameValue) activity.adapter.getItem(which);
			activity.adapter.setSelectedItem(activity.match);
			MatchCenterActivity.updateMatchView(activity);
		}
	}
