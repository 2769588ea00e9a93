/*
 * Routes taps on the weekend detail screen by view id. The left and right buttons open the order
 * and comment screens for a result, under request codes 3106 and 3076. The three tabs toggle which
 * of listContainer, memberList and commentList is visible.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.com.DialogUtils;

final class DetailClickListener implements View.OnClickListener {
	final WeekendDetailActivity activity;

	DetailClickListener(final WeekendDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (view.getId() == activity.leftButton.getId()) {
			// Items whose province is "net" show a message dialog instead of opening the order
			// screen.
			if ("net".equals(activity.activityData.province)) {
				DialogUtils.showMessageDialog(activity.getSelf(), "温馨提示", "本信息来自网络，请联系网络发起人吧~");
			} else {
				Intent payIntent = new Intent(activity.getSelf(), WeekendOrderActivity.class).putExtra("instance",
						activity.activityData);
				activity.startActivityForResult(payIntent, 3106);
			}
		} else if (view.getId() == activity.rightButton.getId()) {
			Intent commentIntent = new Intent(activity.getSelf(), ActivityCommentActivity.class).putExtra("id",
					activity.activityData.id);
			activity.startActivityForResult(commentIntent, 3076);
		} else if (view.getId() == activity.memberTab.getId()) {
			// memberTab shows commentList. reloadMembers is skipped once needsReload is true;
			// DetailResultCallback calls markNeedsReload after filling commentAdapter.
			activity.listContainer.setVisibility(View.GONE);
			activity.memberList.setVisibility(View.GONE);
			activity.commentList.setVisibility(View.VISIBLE);
			if (!activity.needsReload) {
				WeekendDetailActivity.reloadMembers(activity);
			}
		} else if (view.getId() == activity.commentTab.getId()) {
			// commentTab shows memberList. loadMembers is skipped once memberChanged is true;
			// DetailCommentsCallback calls markMemberChanged after filling memberAdapter.
			activity.listContainer.setVisibility(View.GONE);
			activity.memberList.setVisibility(View.VISIBLE);
			activity.commentList.setVisibility(View.GONE);
			if (!activity.memberChanged) {
				activity.loadMembers();
			}
		} else if (view.getId() == activity.infoTab.getId()) {
			activity.listContainer.setVisibility(View.VISIBLE);
			activity.memberList.setVisibility(View.GONE);
			activity.commentList.setVisibility(View.GONE);
		}
	}
}
