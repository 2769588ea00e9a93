/*
 * Caches the GridView inside one row built by NestedGridAdapter.
 */
package belrilor.biewang.sport.adapter;

import android.widget.GridView;

final class GridHolder{

    public GridView gridView;

}
