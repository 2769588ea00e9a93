/*
 * Caches one contact row's views; blocked contacts show headerView, others show rowContainer.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

final class SelectableViewHolder {

	ImageView thumbnail;
	TextView titleView;// name
	TextView subtitleView;// email
	TextView headerView;
	CheckBox checkBox;
	View rowContainer;
}
