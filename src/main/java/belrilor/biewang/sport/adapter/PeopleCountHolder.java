/*
 * Caches the title and count views of one PeopleCountAdapter row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.TextView;

final class PeopleCountHolder {

    public TextView title,countText;

}
