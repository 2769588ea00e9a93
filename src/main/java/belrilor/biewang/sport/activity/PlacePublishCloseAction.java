/*
 * A titled action-bar text button for the publish screen; its title comes from the caller and a
 * tap ends the activity.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class PlacePublishCloseAction extends TextAction {
	final PlacePublishActivity activity;
	PlacePublishCloseAction(PlacePublishActivity activity, String title) {
		super(title);
		this.activity = activity;
	}
	@Override
	public final void performAction(View v) {
		// Closes the publish screen. Nothing is saved here.
		activity.finish();
	}
}
