/*
 * Caches a clickable transaction row's image and three text views.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ClickableItemHolder{

    public ImageView image;
    public TextView title,date,description;

}
