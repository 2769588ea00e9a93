/*
 * Caches one link row's title and detail text views.
 */
package belrilor.biewang.sport.adapter;

import android.widget.TextView;

final class TitleDetailHolder {

	public TextView titleView;
	public TextView detailView;
}
