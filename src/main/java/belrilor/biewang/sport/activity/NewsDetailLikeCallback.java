/*
 * Applies refreshed praise and comment counts to the news detail screen and hands the updated news
 * back to the caller with result code 3841.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Post;

final class NewsDetailLikeCallback extends ActivityApiCallback {
    final NewsDetailPagingListener parent;

    NewsDetailLikeCallback(NewsDetailPagingListener parent, BaseActivity context) {
        super(context);
        this.parent = parent;
    }

    @Override
    public final void onData(Object data) {
        // The reply is read as a Post whose rating and shares carry the counts
        // NewsDetailPagingListener asked for; the header must already exist, so this relies on
        // NewsDetailLoadCallback having run.
        Post counts = (Post) data;
        parent.activity.handler.praiseButton.setText(String.valueOf(counts.rating));
        parent.activity.handler.commentButton.setText(String.valueOf(counts.shares));
        // Each filled icon appears only when its count is above zero, as in the header.
        parent.activity.handler.praiseButton.setCompoundDrawablesWithIntrinsicBounds(counts.rating.intValue() > 0 ? R.drawable.praise_collected : R.drawable.praise, 0, 0, 0);
        parent.activity.handler.commentButton.setCompoundDrawablesWithIntrinsicBounds(counts.shares.intValue() > 0 ? R.drawable.care_collected : R.drawable.care, 0, 0, 0);
        // Writing the counts into activity.news keeps the in-memory item current, so the result
        // intent carries them; setResult only records it until the activity finishes.
        parent.activity.news.shares = counts.shares;
        parent.activity.news.rating = counts.rating;
        final Intent intent = new Intent();
        intent.putExtra("instance", parent.activity.news);
        parent.activity.setResult(3841, intent);
    }
}
