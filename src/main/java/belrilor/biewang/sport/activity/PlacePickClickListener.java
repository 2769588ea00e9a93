/*
 * Starts SelectedPlaceActivity for a result under request code 3081, so the publish screen can
 * receive the chosen place.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class PlacePickClickListener implements View.OnClickListener {
	final NewsPublishActivity activity;

	PlacePickClickListener(NewsPublishActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		activity.startActivityForResult(new Intent(activity.getSelf(),
				SelectedPlaceActivity.class),
				3081);
	}
}
