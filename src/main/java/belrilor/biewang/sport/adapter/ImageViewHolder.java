/*
 * Caches the time, name, content and avatar views of one ImageListAdapter row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ImageViewHolder {
    public TextView timeText;
    public TextView nameText;
    public TextView contentText;
    public ImageView imageView;
}
