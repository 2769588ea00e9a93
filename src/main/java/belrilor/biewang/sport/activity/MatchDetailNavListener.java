/*
 * Single click handler for the buttons of MatchDetailActivity. The invite, share and follow
 * buttons are matched by view id, and the five page buttons by identity against pageButtons[0] to
 * pageButtons[4]. The first match wins, and any other view is ignored. Most branches open another
 * screen carrying the match id, the whole match or its url. The share button instead shows a
 * notice dialog.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import belrilor.biewang.sport.com.DialogUtils;
import belrilor.biewang.sport.model.Note;

final class MatchDetailNavListener implements OnClickListener {
	final MatchDetailActivity activity;

	MatchDetailNavListener(MatchDetailActivity matchDetailActivity) {
		activity = matchDetailActivity;
	}

	@Override
	public final void onClick(View view) {
		if (view.getId() == activity.inviteButton.getId()) {
			activity.startActivity(new Intent(activity.getSelf(), MatchCenterActivity.class).putExtra("id", activity.match.id));
		} else if (view.getId() == activity.shareButton.getId()) {
			// This button opens no screen; it only shows a message dialog with a fixed title and
			// text.
			DialogUtils.showMessageDialog(activity.getSelf(), "温馨提示", "「最新约战」正在加紧开发中，查看相关信息请访问www.sportclub.example");
		} else if (view.getId() == activity.followButton.getId()) {
			activity.startActivity(new Intent(activity.getSelf(), MatchTeamListActivity.class).putExtra("id", activity.match.id));
		} else if (view == activity.pageButtons[0]) {
			// The schedule screen gets the whole match as "instance", while the videos and
			// reporter screens get only its id.
			activity.startActivity(new Intent(activity.getSelf(), MatchScheduleActivity.class).putExtra("instance", activity.match));
		} else if (view == activity.pageButtons[1]) {
			activity.startActivity(new Intent(activity.getSelf(), MatchVideosActivity.class).putExtra("id", activity.match.id));
		} else if (view == activity.pageButtons[2]) {
			activity.startActivity(new Intent(activity.getSelf(), ReporterMainActivity.class).putExtra("id", activity.match.id));
		} else if (view == activity.pageButtons[3]) {
			// The introduction screen loads the match's url in its WebView, with
			// MatchIntroWebViewClient showing loading while pages load.
			activity.startActivity(new Intent(activity.getSelf(), MatchIntroductionActivity.class).putExtra("url", activity.match.url));
		} else if (view == activity.pageButtons[4]) {
			// The match's news page is its page URL; its comments are kept under the match id.
			Note news = new Note();
			news.id = activity.match.id;
			news.text = activity.match.url;
			activity.startActivity(new Intent(activity.getSelf(), MatchNewsDetailActivity.class).putExtra("instance", news));
		}
	}
}
