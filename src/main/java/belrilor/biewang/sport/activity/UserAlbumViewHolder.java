/*
 * Builds and fills one user row for the album screen from common_descr_view. inflateView creates
 * the view and finds its icon and title, then bind writes a UserProfile into them, so inflateView
 * must run first.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.UserProfile;

final class UserAlbumViewHolder {
    private ImageView icon;
    final UserAlbumActivity owner;
    private TextView title;
    View view;

    private UserAlbumViewHolder(UserAlbumActivity userAlbumActivity) {
        this.owner = userAlbumActivity;
    }

    UserAlbumViewHolder(UserAlbumActivity userAlbumActivity, byte b) {
        this(userAlbumActivity);
    }

    public final void inflateView() {
        this.view = View.inflate(this.owner.getSelf(), R.layout.common_descr_view, null);
        this.icon = (ImageView) this.view.findViewById(R.id.icon);
        this.title = (TextView) this.view.findViewById(R.id.title);
    }

    public final void bind(UserProfile userProfile) {
        // An empty or null avatar skips image loading and leaves the icon unchanged, while the
        // name is still set.
        if (!TextUtils.isEmpty(userProfile.avatar)) {
            this.owner.imageLoader.displayImage(userProfile.avatar, this.icon);

        }
        this.title.setText(userProfile.name);
    }
}
