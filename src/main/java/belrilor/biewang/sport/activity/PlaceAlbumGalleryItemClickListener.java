/*
 * Tapping any gallery item toggles the activity's action bar, whatever position was tapped.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

final class PlaceAlbumGalleryItemClickListener implements AdapterView.OnItemClickListener {
	final PlaceAlbumGalleryActivity activity;
	PlaceAlbumGalleryItemClickListener(PlaceAlbumGalleryActivity activity) { this.activity = activity; }
	@Override public final void onItemClick(AdapterView arg0, View arg1,
			int arg2, long arg3) {
		activity.toggleActionBar();
	}
}
