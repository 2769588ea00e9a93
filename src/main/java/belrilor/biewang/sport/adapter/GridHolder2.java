/*
 * Caches the grid view of one section row for reuse.
 */
package belrilor.biewang.sport.adapter;

import android.widget.GridView;

final class GridHolder2 {

	public GridView gridView;
}
