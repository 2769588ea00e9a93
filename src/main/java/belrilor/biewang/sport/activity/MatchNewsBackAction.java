/*
 * Back item for the match news page. It steps back through the WebView's history and finishes
 * MatchNewsDetailActivity only when no earlier page remains.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.ActionBarAction;

	final class MatchNewsBackAction extends ActionBarAction {
		final MatchNewsDetailActivity activity;

		MatchNewsBackAction(MatchNewsDetailActivity newsDetailActivity) {
			activity = newsDetailActivity;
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
