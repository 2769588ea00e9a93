/*
 * Routes taps in the news detail header by comparing the clicked view with each control. The
 * avatar opens the author's profile, the action button opens place detail and the praise button
 * lists who liked the news. The comment button prepares a reply, and the favorite button toggles
 * the like.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class ProfileActionClickListener2 implements View.OnClickListener {
	final NewsDetailHeaderView holder;

	ProfileActionClickListener2(NewsDetailHeaderView holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		if (v.equals(holder.avatarView)) {
			holder.activity.startActivity(new Intent(holder.activity.getSelf(),
					UserProfileActivity.class).putExtra("userId",
					holder.activity.news.refId));
		} else if (v.equals(holder.actionButton)) {
			// The news's views value is what is passed as the id here.
			holder.activity.startActivity(new Intent(holder.activity.getSelf(),
					PlaceDetailActivity.class).putExtra("id",
					holder.activity.news.views));
		} else if (v.equals(holder.praiseButton)) {
			holder.activity.startActivity(new Intent(holder.activity.getSelf(),
					NewsPeopleActivity.class).putExtra("id",
					holder.activity.news.id));
		} else if (v.equals(holder.commentButton)) {
			NewsDetailActivity.prepareReply(holder.activity, 0, null);
		} else if (v.equals(holder.favoriteButton)) {
			// news.pinned picks the request: not pinned sends likeNews, pinned sends unlikeNews.
			// The callbacks then flip pinned, and their onEmpty hides the loading shown here.
			if (!holder.activity.news.pinned) {
				holder.activity.showLoading("鼓励TA，传播运动正能量");
				holder.activity.app.services.news.likeNews(holder.activity.newsId,
						new LikeRequestCallback(this, holder.activity));
			} else {
				holder.activity.showLoading("取消鼓励");
				holder.activity.app.services.news.unlikeNews(holder.activity.newsId,
						new UnlikeRequestCallback(this, holder.activity));
			}
		}
	}
}
