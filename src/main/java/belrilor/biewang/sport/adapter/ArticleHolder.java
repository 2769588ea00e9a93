package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a post floor's image and text views.
 */
final class ArticleHolder {

    public ImageView picture, avatarView;
    public TextView dateView, titleView, contentView, floorView, authorView, replyView;
    public View replyContainer;

}
