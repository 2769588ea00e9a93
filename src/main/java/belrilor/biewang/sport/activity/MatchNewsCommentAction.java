/*
 * Action-bar text item on the match news page that opens CmsCommentListActivity for news.id.
 * MatchDetailNavListener sets that id to the match id, so the comments listed belong to the match.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

	final class MatchNewsCommentAction extends TextAction {
		final MatchNewsDetailActivity activity;

		MatchNewsCommentAction(MatchNewsDetailActivity newsDetailActivity, String text) {
			super(text);
			activity = newsDetailActivity;
		}

		@Override
		public final void performAction(View view) {
			activity.getSelf().startActivity(new Intent(activity.getSelf(), CmsCommentListActivity.class).putExtra("id", activity.news.id));
		}
	}
