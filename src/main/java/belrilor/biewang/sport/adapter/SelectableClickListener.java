/*
 * Forwards thumbnail taps from SelectableAdapter2 rows to its SelectionListener with the Integer
 * tag getView stored. Clicks made with no listener set, or on other view ids, are ignored.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;

import belrilor.biewang.sport.R;

final class SelectableClickListener implements View.OnClickListener {

	final SelectableAdapter2 owner;

	SelectableClickListener(SelectableAdapter2 owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		if (owner.listener != null) {
			switch (view.getId()) {
			case R.id.thumbnail:
				owner.listener.onSelected(((Integer) view.getTag()).intValue());
				break;
			default:
				break;
			}
		}
	}
}
