/*
 * Handles taps on the phone and location rows: a phone number opens the dialer through a tel: URI,
 * and a location opens the map screen with the place.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

final class PlaceDetailClickListener implements View.OnClickListener {
	final PlaceDetailHelper holder;
	PlaceDetailClickListener(PlaceDetailHelper holder) { this.holder = holder; }
	@Override public final void onClick(View v) {
		if (v.equals(holder.phoneView)) {
			if (!TextUtils.isEmpty(holder.activity.place.phone)) {
				holder.activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + holder.activity.place.phone)));
			}
		} else if (v.equals(holder.locationView)) {
			// Both coordinates must be nonzero, so a place at latitude 0 or longitude 0 never
			// opens the map.
			if (holder.activity.place != null && holder.activity.place.location.latitude != 0 && holder.activity.place.location.longitude != 0) {
                holder.activity.startActivity(new Intent(holder.activity.getSelf(), PlaceMapActivity.class)
                		.putExtra("instance", holder.activity.place));
			}
		}
	}
}
