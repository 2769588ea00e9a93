/*
 * Handles the server's reply to encouraging the open report. It mirrors the cancel callback but
 * sets pinned to true and paints the encourage button orange. It stores the returned like count,
 * updates the like button's text and icon, and hands reportInfo back as the activity result.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class EncourageCallback extends ActivityApiCallback {
	final HeaderClickListener listener;

	EncourageCallback(HeaderClickListener listener, BaseActivity activity) {
		super(activity);
		this.listener = listener;
	}

	@Override
	public final void onEmpty() {
		this.listener.holder.activity.hideLoading();
	}

	@Override
	public final void onData(Object result) {
		Integer likeCount = (Integer) result;
		this.listener.holder.activity.reportInfo.pinned = true;
		this.listener.holder.activity.reportInfo.rating = likeCount;

		this.listener.holder.likeCountButton.setText(likeCount.toString());
		this.listener.holder.encourageButton
				.setBackgroundResource(R.drawable.encourage_orange);
		// Any positive count shows the red like icon and 0 shows the gray one. For example, a
		// reply of 1 after the first encouragement shows "1" in red.
		if (likeCount > 0) {
			this.listener.holder.likeCountButton
					.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_red, 0, 0, 0);
		} else {
			this.listener.holder.likeCountButton
					.setCompoundDrawablesWithIntrinsicBounds(R.drawable.like_gray, 0, 0, 0);
		}
		Intent intent = new Intent();
		intent.putExtra("instance", this.listener.holder.activity.reportInfo);
		// The activity result is replaced on every reply, so the caller sees pinned and rating as
		// they were after the last completed request.
		this.listener.holder.activity.setResult(3841, intent);
	}
}
