/*
 * Applies freshly fetched like and comment counts to the report header. It copies post.rating and
 * post.shares into both the header buttons and reportInfo, then sets reportInfo as the activity
 * result with code 3841. It only defines a data handler.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Post;

final class ReporterDetailCountsCallback extends ActivityApiCallback {

	final ReporterDetailPagingListener listener;

	ReporterDetailCountsCallback(ReporterDetailPagingListener listener,
			BaseActivity activity) {
		super(activity);
		this.listener = listener;
	}

	@Override
	public final void onData(Object result) {
		Post post = (Post) result;
		this.listener.activity.headerHolder.likeCountButton.setText(String.valueOf(post.rating));
		this.listener.activity.headerHolder.commentCountButton.setText(String.valueOf(post.shares));
		// When shares is above 0 the comment button uses comment_gray, and otherwise
		// comment_gray_clicked. For example, 3 shows comment_gray and 0 shows
		// comment_gray_clicked.
		this.listener.activity.headerHolder.commentCountButton
				.setCompoundDrawablesWithIntrinsicBounds(post.shares > 0 ? R.drawable.comment_gray
						: R.drawable.comment_gray_clicked, 0, 0, 0);
		// reportInfo is updated after the views so that the result intent below carries the new
		// counts.
		this.listener.activity.reportInfo.shares = post.shares;
		this.listener.activity.reportInfo.rating = post.rating;

		Intent intent = new Intent();
		intent.putExtra("instance", this.listener.activity.reportInfo);
		this.listener.activity.setResult(3841, intent);
	}
}
