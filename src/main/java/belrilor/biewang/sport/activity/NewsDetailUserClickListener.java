/*
 * Opens the profile of a user picked from an adapter, passing the given id as the "userId" extra
 * to UserProfileActivity.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.adapter.OnItemClickListener;

final class NewsDetailUserClickListener implements OnItemClickListener {
    final NewsDetailActivity activity;

    NewsDetailUserClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int id) {
        activity.startActivity(new Intent(activity.getSelf(), UserProfileActivity.class).putExtra("userId", id));
    }
}
