/*
 * Handles taps on news row icons for NewsAdapter2. It does nothing while the adapter's callback is
 * null; for the icon id, it reads the item id from the view tag.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;

import belrilor.biewang.sport.R;

final class NewsClickListener implements View.OnClickListener {
	final NewsAdapter2 owner;

	NewsClickListener(NewsAdapter2 owner) {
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
			NewsClickCallback callback = owner.callback;
			((Integer) view.getTag()).intValue();
			break;
		}
	}
}
