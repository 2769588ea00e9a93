/*
 * Caches the avatar, name and tag views of one user row.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class UserHolder{

    ImageView image;
    TextView nameText,tagText;

}
