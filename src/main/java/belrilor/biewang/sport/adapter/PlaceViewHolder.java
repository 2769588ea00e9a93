/*
 * Caches the views of a place row so PlaceAdapter looks them up only when a row is inflated.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class PlaceViewHolder {
    public TextView nameView;
    public TextView distanceView;
    public TextView addressView;
    public ImageView photoView;
    public ImageView badgeView;
    public ImageView flagView;
    public ImageView starView;
}
