/*
 * Caches the child views of one conversation row so an adapter can rebind them without repeated
 * lookups.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

final class ConversationHolder{

    public View divider;
    public ImageView avatar;
    public TextView nameText,timeText;
    public ImageView failedIcon;
    public TextView lastMessageText;
    public TextView unreadText;

}
