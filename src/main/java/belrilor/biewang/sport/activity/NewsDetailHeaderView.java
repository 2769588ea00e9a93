/*
 * Builds and fills the header shown above the comments on the news detail screen. inflate creates
 * the views and must run first, after activity.news is set, because it reads the news author; bind
 * then copies a Post into them. NewsDetailLoadCallback creates the holder, and
 * NewsDetailLikeCallback later updates the praise and comment buttons through its package-visible
 * fields. Every clickable part shares the one ProfileActionClickListener2 built with this holder.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.ImageCache;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.utils.DateUtil;

final class NewsDetailHeaderView {
    ImageView avatarView;
    private ImageView photoView;
    private TextView titleView;
    private TextView timeView;
    private ViewGroup durationLayout;
    private TextView calorieView;
    private TextView contentView;
    /**
     * Package-visible so other classes can reach them, as NewsDetailLikeCallback does for the
     * praise and comment buttons.
     */
    Button actionButton;
    Button favoriteButton;
    Button praiseButton;
    Button commentButton;
    private View photoContainer;
    private TextView durationView;
    View headerView;
    final NewsDetailActivity activity;
    private android.view.View.OnClickListener clickListener;

    private NewsDetailHeaderView(NewsDetailActivity activity) {
        this.activity = activity;
        this.clickListener = new ProfileActionClickListener2(this);
    }

    /**
     * The byte argument is ignored; this only forwards to the private constructor.
     */
    NewsDetailHeaderView(NewsDetailActivity activity, byte byte0) {
        this(activity);
    }

    public final void inflate() {
        // Inflated without a parent; the caller adds headerView to the list itself.
        final View header = View.inflate(activity.getSelf(), R.layout.activity_news_detail_header, null);
        headerView = header;
        avatarView = ((ImageView) header.findViewById(R.id.news_author_photo));
        photoView = ((ImageView) header.findViewById(R.id.news_photo));
        titleView = ((TextView) header.findViewById(R.id.news_title));
        timeView = ((TextView) header.findViewById(R.id.news_time));
        durationLayout = ((ViewGroup) header.findViewById(R.id.news_meta_layout));
        durationView = ((TextView) header.findViewById(R.id.news_duration));
        calorieView = ((TextView) header.findViewById(R.id.news_calorie));
        contentView = ((TextView) header.findViewById(R.id.news_content));
        actionButton = ((Button) header.findViewById(R.id.news_action));
        praiseButton = ((Button) header.findViewById(R.id.news_praise_bottom));
        commentButton = ((Button) header.findViewById(R.id.news_comment_bottom));
        photoContainer = header.findViewById(R.id.news_photo_container);
        favoriteButton = ((Button) header.findViewById(R.id.news_favorite));
        // The favorite button is hidden when the viewer wrote the news.
        if (activity.app.userProfile.id.intValue() == activity.news.userId) {
            favoriteButton.setVisibility(View.GONE);
        } else {
            favoriteButton.setVisibility(View.VISIBLE);
        }
    }

    public final void bind(Post model) {
        titleView.setText(model.title);
        timeView.setText(DateUtil.formatPretty(model.publishedAt));

        // The meta row shows only with a non-empty extra and a positive sortOrder, e.g. extra "X"
        // and sortOrder 30 give "X  30分钟".
        if (TextUtils.isEmpty(model.extra) || model.sortOrder.intValue() <= 0) {
            durationLayout.setVisibility(View.GONE);
        } else {
            durationLayout.setVisibility(View.VISIBLE);
            durationView.setText((new StringBuilder()).append(model.extra).append("  ").append(model.sortOrder).append("分钟").toString());

            // Inside that row the calorie line needs a positive price, e.g. 250 gives
            // "消耗卡路里：250Kcal".
            if(model.price > 0) {
                calorieView.setVisibility(View.VISIBLE);
                calorieView.setText("消耗卡路里：" + model.price + "Kcal");
            } else {
                calorieView.setVisibility(View.GONE);
            }
        }

        praiseButton.setText(model.rating.toString());
        commentButton.setText(model.shares.toString());
        // Avatar loading goes through userManager, which NewsDetailScrollListener pauses while the
        // list scrolls; the click listener is set even when there is no image.
        if (!TextUtils.isEmpty(model.author)) {
            activity.userManager.displayImage(model.author, avatarView);
        }

        avatarView.setOnClickListener(clickListener);

        // The photo is only read from ImageCache and no download starts here, so a cover that is
        // not cached leaves the container hidden.
        if (!TextUtils.isEmpty(model.cover)) {
            photoContainer.setVisibility(View.VISIBLE);
            final Bitmap bm = ImageCache.getBitmap(model.cover);

            if (bm != null) {
                // scale the photo to the screen width, keeping its aspect ratio
                final int bitmapHeight = bm.getHeight() * activity.metrics.widthPixels / bm.getWidth();
                // For an 800x600 bitmap on a 1080-pixel-wide screen the computed height is 600 *
                // 1080 / 800 = 810; multiplying before dividing keeps integer precision.
                photoView.setLayoutParams(new RelativeLayout.LayoutParams(activity.metrics.widthPixels, bitmapHeight));
                photoView.setImageBitmap(bm);
            } else {
                photoContainer.setVisibility(View.GONE);
            }
        } else {
            photoContainer.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(model.tags)) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            // Line breaks in tags are removed, so the text shows as one run.
            contentView.setText(model.tags.replace("\n", ""));
        }

        // The action button needs both a positive views count and a non-empty link, and the link
        // text becomes its label.
        if (model.views > 0 && !TextUtils.isEmpty(model.link)) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.setText(model.link);
            actionButton.setOnClickListener(clickListener);
        } else {
            actionButton.setVisibility(View.GONE);
        }

        // Icons follow state: pinned picks the collected favorite background, and a nonzero rating
        // or shares count picks the filled praise or care icon.
        favoriteButton.setBackgroundResource(model.pinned ? R.drawable.favorite_collected : R.drawable.favorite);
        favoriteButton.setOnClickListener(clickListener);
        praiseButton.setCompoundDrawablesWithIntrinsicBounds(model.rating.intValue() > 0 ? R.drawable.praise_collected : R.drawable.praise, 0, 0, 0);
        praiseButton.setOnClickListener(clickListener);
        commentButton.setCompoundDrawablesWithIntrinsicBounds(model.shares.intValue() > 0 ? R.drawable.care_collected : R.drawable.care, 0, 0, 0);
        commentButton.setOnClickListener(clickListener);
    }
}
