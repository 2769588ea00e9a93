/*
 * Caches a comment row's avatar and four text views for reuse.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class CommentHolder{

    public ImageView image;
    public TextView nameText,subtitle,content,countText;

}
