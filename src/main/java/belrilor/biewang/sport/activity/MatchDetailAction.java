/*
 * Action-bar text item that, when performed, requests the club for the current match's clubId and
 * hands the reply to the activity's likeCallback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

	final class MatchDetailAction extends TextAction {
		final MatchDetailActivity activity;

		MatchDetailAction(MatchDetailActivity matchDetailActivity, String text) {
			super(text);
			activity = matchDetailActivity;
		}

		@Override
		public final void performAction(View view) {
			activity.app.services.match.getClub(activity.match.clubId, activity.likeCallback);
		}
	}
