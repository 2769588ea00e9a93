/*
 * A text action for the place publish screen whose tap does nothing. It only holds its title and
 * the screen.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class PlacePublishNoopAction extends TextAction {
	final PlacePublishActivity activity;
	PlacePublishNoopAction(PlacePublishActivity activity, String title) {
		super(title);
		this.activity = activity;
	}
	@Override
	public final void performAction(View v) {}
}
