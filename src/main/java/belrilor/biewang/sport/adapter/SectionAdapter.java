/*
 * Shows each SeriesList as a row holding a GridView. On every bind a new GameCardAdapter is built
 * for the row's posts and a GridItemClickListener2 is attached, so taps report Post ids to
 * selectListener. replaceGame swaps an updated Post into whichever section holds a post with the
 * same id.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.model.SeriesList;

public final class SectionAdapter extends BaseListAdapter {

	private int columns;
	private ImageLoader imageLoader;
	OnIdSelectListener selectListener;
	private SeriesList section;
	private GridViewHolder holder;

	public SectionAdapter(Context context, int columns, ImageLoader i, OnIdSelectListener l) {

		super(context);

		this.columns = columns;
		imageLoader = i;
		selectListener = l;
	}
	
	public final void replaceGame(Post game) {

		// Sections are scanned in order, and only the first Post with a matching id is replaced
		// before returning; later duplicates stay unchanged. The replacement is not redrawn until
		// the list rebinds the row.
		for (int i = 0; i < this.getCount(); i++) {
			
			section = (SeriesList) getItem(i);
			int count = section.items.size();
			
			for (int j = 0; j < count; j++) {

				Post p = (Post) section.items.get(j);
				if (p.id == game.id) {
				
					section.items.set(j, game);
					return;
				}
			}
		}
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		section = (SeriesList) getItem(position);

		if (convertView == null) {

			convertView = View.inflate(getContext(), R.layout.grid, null);
			holder = new GridViewHolder();

			holder.grid = (GridView) convertView.findViewById(R.id.grid);
			
			convertView.setTag(holder);
		} else {
			holder = (GridViewHolder) convertView.getTag();
		}
		
		// A new card adapter is built for each bind, so grid contents always reflect section.items
		// at the time the row is drawn.
		GameCardAdapter gameAdapter = new GameCardAdapter(getContext(), columns, imageLoader);
		gameAdapter.addItems(section.items);

		holder.grid.setAdapter(gameAdapter);
		holder.grid.setOnItemClickListener(new GridItemClickListener2(this, gameAdapter));

		return convertView;
	}
}
