/*
 * Base for the list adapters here: an ArrayAdapter of BaseEntity items with helpers that append,
 * prepend, and read the first or last item and its id; the id getters return 0 on an empty list.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

import belrilor.biewang.sport.model.BaseEntity;

public abstract class BaseListAdapter extends ArrayAdapter {

	private boolean disabled;

	public BaseListAdapter(Context context) {
		super(context, 0);
		this.disabled = false;
	}

	public void addItems(List items) {
		for (Object item : items) {
			this.add((BaseEntity) item);
		}
	}

	public final void addItem(BaseEntity item) {
		this.add(item);
	}

	public final int getFirstId() {
		if (this.getCount() > 0) {
			return ((BaseEntity) this.getItem(0)).id;
		}
		return 0;
	}

	public final void prependItems(List items) {
		// Inserting from the end at index 0 keeps the given order: prepending [a, b] to [c]
		// inserts b and then a, giving [a, b, c].
		for (int i = items.size() - 1; i >= 0; --i) {
			this.insert((BaseEntity) items.get(i), 0);
		}
	}

	public final int getLastId() {
		if (this.getCount() > 0) {
			return ((BaseEntity) this.getItem(this.getCount() - 1)).id;
		}
		return 0;
	}

	public final BaseEntity getFirstItem() {
		BaseEntity firstItem = null;
		if (this.getCount() > 0) {
			firstItem = (BaseEntity) this.getItem(0);
		}
		return firstItem;
	}

	public final BaseEntity getLastItem() {
		BaseEntity lastItem = null;
		if (this.getCount() > 0) {
			lastItem = (BaseEntity) this.getItem(this.getCount() - 1);
		}
		return lastItem;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean isEnabled(int position) {
		// disabled is private and set only to false in the constructor, so every row is enabled.
		return disabled == false;
	}
}
