/*
 * Caches one activity row's child views for reuse by ActivityAdapter.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ActivityHolder{

    public TextView nameText,memberCount,description,dateText,title;
    public ImageView image;

}
