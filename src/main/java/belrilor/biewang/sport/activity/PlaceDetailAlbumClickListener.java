/*
 * Opens the album screen with albumList when the photo is tapped; nothing happens until the image
 * callback has stored a non-empty list.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class PlaceDetailAlbumClickListener implements View.OnClickListener {
	final PlaceDetailHelper holder;
	PlaceDetailAlbumClickListener(PlaceDetailHelper holder) { this.holder = holder; }
	@Override public final void onClick(View arg0) {
		if (holder.albumList != null && holder.albumList.size() > 0) {
			holder.activity.startActivity(new Intent(holder.activity.getSelf(), PlaceAlbumActivity.class)
					.putExtra("instance", holder.albumList));
		}
	}
}
