/*
 * Holds the inner GridView of one NestedGridAdapter2 row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.GridView;

final class GridViewHolder2 {
	public GridView gridView;
}
