/*
 * Pull-to-refresh and load-more hooks for the match detail list. A refresh resets page to 1 and
 * replies to followCallback. Load-more asks for the current page, which the reply callbacks
 * advance after each full page, and replies to inviteCallback.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

	final class MatchDetailLoadListener implements RefreshListener {
		final MatchDetailActivity activity;

		MatchDetailLoadListener(MatchDetailActivity matchDetailActivity) {
			activity = matchDetailActivity;
		}

		@Override
		public final void onRefresh() {
			activity.page = 1;
			activity.app.services.match.getMatchFeeds(activity.match.id, activity.page, activity.followCallback);
		}

		@Override
		public final void onLoadMore() {
			activity.app.services.match.getMatchFeeds(activity.match.id, activity.page, activity.inviteCallback);
		}
	}
