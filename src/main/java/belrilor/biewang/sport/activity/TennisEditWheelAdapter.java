/*
 * Text adapter for the edit screen's wheels that serves its items from a list. Each item is cast
 * to CharSequence, so the list must hold strings or other CharSequence values.
 */
package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

final class TennisEditWheelAdapter extends AbstractWheelTextAdapter {

	final ArchiveTennisEditActivity activity;
	private List items;

	protected TennisEditWheelAdapter(ArchiveTennisEditActivity activity, Context context, List items) {
		super(context);
		this.activity = activity;
		this.items = items;
	}

	@Override
	public final int getItemsCount() {
		return items.size();
	}

	@Override
	protected final CharSequence getItemText(int index) {
		// The index must lie between 0 and getItemsCount() - 1. List.get throws for any index
		// outside that range.
		return (CharSequence) items.get(index);
	}

}
