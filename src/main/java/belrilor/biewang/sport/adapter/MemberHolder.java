package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches a club member row's image and text views.
 */
final class MemberHolder {

    public ImageView avatar, statusIcon, flagIcon, badgeIcon;
    public TextView roleText, nameText, subtitleText, descriptionText;

}
