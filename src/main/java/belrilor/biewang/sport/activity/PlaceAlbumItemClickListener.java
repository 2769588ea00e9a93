/*
 * Opens the gallery for a tapped album photo, passing the whole photo list and the tapped position
 * under the key id; taps do nothing while the list is null or empty.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class PlaceAlbumItemClickListener implements AdapterView.OnItemClickListener {
	final PlaceAlbumActivity activity;
	PlaceAlbumItemClickListener(PlaceAlbumActivity activity) { this.activity = activity; }
	@Override
	public final void onItemClick(AdapterView arg0, View arg1, int position, long arg3) {
		if (activity.photos != null && activity.photos.size() > 0) {
			activity.startActivity(new Intent(activity.getSelf(), PlaceAlbumGalleryActivity.class)
					.putExtra("instance", activity.photos)
					.putExtra("id", position));
		}
	}
}
