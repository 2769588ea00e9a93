/*
 * A TextAction with the given title that closes the place edit screen when performed.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class PlaceEditBackAction extends TextAction {
	final PlaceEditActivity activity;
	PlaceEditBackAction(PlaceEditActivity activity, String title) {
		super(title);
		this.activity = activity;
	}
	@Override
	public final void performAction(View v) {
		activity.finish();
	}
}
