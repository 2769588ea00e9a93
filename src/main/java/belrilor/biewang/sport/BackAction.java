/*
 * Action-bar item that forwards taps to the activity's onBackAction, which finishes the activity
 * unless overridden.
 */
package belrilor.biewang.sport;

import android.view.View;

import belrilor.biewang.sport.widget.ActionBarAction;

final class BackAction extends ActionBarAction {
	
	final BaseActivity activity;
	
	BackAction(BaseActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void performAction(View view) {
		this.activity.onBackAction();
	}
}
