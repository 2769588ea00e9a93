/*
 * Applies a successful like to the news detail header: marks the news pinned, stores and shows the
 * returned rating, and switches the favorite button background. The updated news goes into a
 * result intent for the screen that opened this one.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

final class LikeRequestCallback extends ActivityApiCallback {
	final ProfileActionClickListener2 parent;

	LikeRequestCallback(ProfileActionClickListener2 parent,
			BaseActivity activity) {
		super(activity);
		this.parent = parent;
	}

	@Override
	public final void onEmpty() {
		parent.holder.activity.hideLoading();
	}

	@Override
	public final void onData(Object data) {
		Integer rating = (Integer) data;
		parent.holder.activity.news.pinned = true;
		parent.holder.activity.news.rating = rating;
		parent.holder.praiseButton.setText(rating.toString());
		parent.holder.favoriteButton
				.setBackgroundResource(R.drawable.bws_news_support);
		// A rating of 0 or less shows the grey like icon; 1 or more shows the coloured one.
		if (rating > 0) {
			parent.holder.praiseButton.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.bws_icon_like, 0, 0, 0);
		} else {
			parent.holder.praiseButton.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.bws_icon_like_gray, 0, 0, 0);
		}
		// The result is only set here, not delivered; the caller receives it once the activity
		// finishes.
		Intent intent = new Intent();
		intent.putExtra("instance",
				parent.holder.activity.news);
		parent.holder.activity.setResult(
				3841, intent);
	}
}
