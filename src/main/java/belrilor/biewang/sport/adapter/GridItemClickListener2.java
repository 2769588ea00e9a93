/*
 * Forwards a grid tap to the owning SectionAdapter's selectListener, passing the id of the Post at
 * the tapped position. The position indexes the same GameCardAdapter that the grid displays.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Post;

final class GridItemClickListener2 implements AdapterView.OnItemClickListener {

		GridItemClickListener2(SectionAdapter parent, GameCardAdapter a) {
			
			owner = parent;
			adapter = a;
		}

		final SectionAdapter owner;
		private final GameCardAdapter adapter;
		
		@Override
		public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {

			Post game = (Post) adapter.getItem(position);

			owner.selectListener.onIdSelect(game.id);
		}
	}
