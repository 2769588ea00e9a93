/*
 * Holds the GridView of one SectionAdapter row for reuse.
 */
package belrilor.biewang.sport.adapter;

import android.widget.GridView;

final class GridViewHolder {

	public GridView grid;
}
