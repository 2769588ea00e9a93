/*
 * Shows a list of ChunkList sections, each as a row holding a GridView of UserInfo items. Every
 * bind builds a fresh VenueAdapter from the section's items and a GridItemClickListener3 bound to
 * it, so taps reach the ItemPickListener given to the constructor. replaceItem swaps in an updated
 * UserInfo, matched by id, across all sections.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ChunkList;
import belrilor.biewang.sport.model.UserInfo;

public final class GridSectionAdapter extends BaseListAdapter {

	ItemPickListener listener;
	private ImageLoader imageLoader;
	private int columnCount;
	private GridHolder2 gridHolder;
	/**
	 * Scratch reference shared by getView and replaceItem; it holds whichever section was touched
	 * last.
	 */
	private ChunkList currentSection;

	public GridSectionAdapter(Context context, int columnCount,
			ImageLoader imageLoader, ItemPickListener listener) {
		super(context);
		this.columnCount = columnCount;
		this.imageLoader = imageLoader;
		this.listener = listener;
	}

	/**
	 * Scans the sections in order, replaces only the first item with the same id and then stops;
	 * with no match nothing changes. It doesn't notify, so a grid on screen keeps the old item
	 * until its row is bound again.
	 */
	public final void replaceItem(UserInfo info) {
		final int total = getCount();
		for (int i = 0; i < total; ++i) {
			currentSection = (ChunkList) getItem(i);
			final int size = currentSection.items.size();
			for (int j = 0; j < size; ++j) {
				UserInfo tmp = (UserInfo) currentSection.items.get(j);
				if (tmp.id == info.id) {
					currentSection.items.set(j, info);
					return;
				}
			}
		}
	}

	/**
	 * Id of the first item of the first section, 0 when empty (the sections' own ids are 0).
	 */
	public final int getFirstItemKey() {
		if (getCount() == 0) {
			return 0;
		}
		ChunkList first = (ChunkList) getItem(0);
		return first.items.isEmpty() ? 0 : ((UserInfo) first.items.get(0)).id;
	}

	/**
	 * Id of the last item of the last section, 0 when empty.
	 */
	public final int getLastItemKey() {
		if (getCount() == 0) {
			return 0;
		}
		ChunkList last = (ChunkList) getItem(getCount() - 1);
		return last.items.isEmpty() ? 0 : ((UserInfo) last.items.get(last.items.size() - 1)).id;
	}

	@Override
	public final View getView(
int position, View convertView, ViewGroup parent) {
		currentSection = (ChunkList) getItem(position);
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.list_avatar, null);
			gridHolder = new GridHolder2();
			gridHolder.gridView = (GridView) convertView
					.findViewById(R.id.grid_view);
			convertView.setTag(gridHolder);
		} else {
			gridHolder = (GridHolder2) convertView.getTag();
		}
		// grid adapter
		final VenueAdapter adapter = new VenueAdapter(getContext(),
				columnCount, imageLoader);
		// The grid gets a new adapter on each bind, so its contents always match the section now
		// at this position.
		adapter.addItems(currentSection.items);
		gridHolder.gridView.setAdapter(adapter);
		gridHolder.gridView
				.setOnItemClickListener(new GridItemClickListener3(this,
						adapter));
		return convertView;
	}
}
