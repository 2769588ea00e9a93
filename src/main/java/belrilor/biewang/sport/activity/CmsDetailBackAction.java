/*
 * Back button for the article page: it steps back through the web view's history and closes the
 * screen only when no earlier page remains.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.ActionBarAction;

final class CmsDetailBackAction extends ActionBarAction {

	final CmsDetailActivity activity;

	CmsDetailBackAction(CmsDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void performAction(View view) {
		if (!activity.webView.canGoBack()) {
			activity.finish();
		} else {
			activity.webView.goBack();
		}
	}
}
