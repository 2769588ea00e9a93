/*
 * A TextAction with the given title whose action does nothing when performed.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class PlaceEditNoopAction extends TextAction {
	final PlaceEditActivity activity;
	PlaceEditNoopAction(PlaceEditActivity activity, String title) {
		super(title);
		this.activity = activity;
	}
	@Override
	public final void performAction(View v) {}
}
