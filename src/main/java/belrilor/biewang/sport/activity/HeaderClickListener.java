/*
 * Routes clicks on the report header's views, matching the clicked view by identity against the
 * holder's fields. The avatar opens the author's profile by userId, and the like count opens the
 * likers list by report id. The comment count starts a reply, and the encourage button toggles
 * encouragement through a server call.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class HeaderClickListener implements View.OnClickListener {
	final ReporterDetailHeaderHolder holder;

	HeaderClickListener(ReporterDetailHeaderHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void onClick(View v) {
		if (v.equals(this.holder.avatarView)) {
			this.holder.activity.startActivity(new Intent(
					this.holder.activity.getSelf(), UserProfileActivity.class)
					.putExtra("userId",
							this.holder.activity.reportInfo.userId));
		} else if (v.equals(this.holder.likeCountButton)) {
			this.holder.activity.startActivity(new Intent(
					this.holder.activity.getSelf(),
					NewsPeopleActivity.class).putExtra("id",
					this.holder.activity.reportInfo.id));
		} else if (v.equals(this.holder.commentCountButton)) {
			// Reply target 0 with no name, where a comment-row click passes that comment's endHour
			// and title instead.
			ReporterDetailActivity.prepareReply(this.holder.activity, 0, null);
		} else if (v.equals(this.holder.encourageButton)) {
			// pinned chooses the request. If it is false, likeNews runs with EncourageCallback; if
			// it is true, unlikeNews runs with CancelEncourageCallback. pinned changes only when
			// the matching callback receives data.
			if (!this.holder.activity.reportInfo.pinned) {
				this.holder.activity.showLoading("鼓励TA，传播运动正能量");
				this.holder.activity.app.services.news.likeNews(
						this.holder.activity.reporterId, new EncourageCallback(
								this, this.holder.activity));
			} else {
				this.holder.activity.showLoading("取消鼓励");
				this.holder.activity.app.services.news
						.unlikeNews(this.holder.activity.reporterId,
								new CancelEncourageCallback(this,
										this.holder.activity));
			}
		}
	}
}
