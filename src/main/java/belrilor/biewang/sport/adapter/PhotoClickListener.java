/*
 * Handles taps on photo row icons for PhotoAdapter. It does nothing while the adapter's callback
 * is null; for the icon id, it reads the item id from the view tag.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;

import belrilor.biewang.sport.R;

final class PhotoClickListener implements View.OnClickListener {
	final PhotoAdapter owner;

	PhotoClickListener(PhotoAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		if (owner.callback == null) {
			return;
		}
		switch (view.getId()) {
		case R.id.item_icon:
			// the callback declares no methods; only the tag is read
			PhotoClickCallback callback = owner.callback;
			((Integer) view.getTag()).intValue();
			break;
		}
	}
}
