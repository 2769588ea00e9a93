/*
 * Opens the map screen for a tapped location message, passing the latitude, longitude and address
 * captured when the row was bound.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.view.View;

import com.easemob.util.LatLng;

import belrilor.biewang.sport.activity.BaiduMapActivity;

final class MapClickListener implements android.view.View.OnClickListener {

	final ChatMessageAdapter	owner;
	private LatLng				location;
	private String				address;

	public MapClickListener(final ChatMessageAdapter owner, final LatLng loc, final String address) {

		this.owner = owner;
		this.location = loc;
		this.address = address;

	}

	@Override
	public final void onClick(final View v) {
		// The intent is built from the adapter's context but started from its activity, so the
		// adapter must have both set.
		final Intent intent = new Intent(this.owner.context, BaiduMapActivity.class);
		intent.putExtra("latitude", this.location.latitude);
		intent.putExtra("longitude", this.location.longitude);
		intent.putExtra("address", this.address);
		this.owner.activity.startActivity(intent);
	}
	
}
