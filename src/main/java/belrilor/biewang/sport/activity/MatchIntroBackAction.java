/*
 * Back item for the introduction web page. It steps back through the WebView's history and
 * finishes the activity only once there is no earlier page.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.ActionBarAction;

	final class MatchIntroBackAction extends ActionBarAction {
		final MatchIntroductionActivity activity;

		MatchIntroBackAction(MatchIntroductionActivity introductionActivity) {
			activity = introductionActivity;
		}

		@Override
		public final void performAction(View view) {
			if (!activity.webView.canGoBack()) {
				activity.finish();
			} else {
				activity.webView.goBack();
			}
		}
	}
