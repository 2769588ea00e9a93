/*
 * Builds and fills the report header shown above the comment list. inflateView inflates the
 * layout, looks up every child view and decides whether the encourage button shows. bindView then
 * copies a Post into those views and attaches one shared click listener. The listener and the
 * callbacks it starts later reach back into this holder's public fields to redraw the like and
 * encourage buttons.
 */
package belrilor.biewang.sport.activity;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.ImageCache;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.utils.DateUtil;

final class ReporterDetailHeaderHolder {
	ImageView avatarView;
	private ImageView photoView;
	private TextView nameView;
	private TextView timeView;
	private TextView contentView;
	Button likeCountButton;
	Button commentCountButton;
	private View photoContainer;
	Button encourageButton;
	View rootView;

	final ReporterDetailActivity activity;
	/**
	 * A single HeaderClickListener serves the avatar, like, comment and encourage buttons, telling
	 * them apart by view identity.
	 */
	private View.OnClickListener clickListener;

	ReporterDetailHeaderHolder(ReporterDetailActivity activity) {
		this.activity = activity;
		this.clickListener = new HeaderClickListener(this);
	}

	/**
	 * Must run before bindView, which uses every view found here. The encourage button is hidden
	 * when the viewer is the report's author.
	 */
	public final void inflateView() {
		this.rootView = View.inflate(this.activity.getSelf(), R.layout.list_item_post_header, null);
		this.avatarView = (ImageView)rootView.findViewById(R.id.avatar);
		this.photoView = (ImageView)rootView.findViewById(R.id.photo);
		this.nameView = (TextView)rootView.findViewById(R.id.author);
		this.timeView = (TextView)rootView.findViewById(R.id.time);
		this.contentView = (TextView)rootView.findViewById(R.id.content);
		this.likeCountButton = (Button)rootView.findViewById(R.id.like_count);
		this.commentCountButton = (Button)rootView.findViewById(R.id.comment_count);
		this.photoContainer = rootView.findViewById(R.id.photo_container);
		this.encourageButton = (Button)rootView.findViewById(R.id.encourage);
		// The signed-in user's id is compared with the report's userId as int values.
		if (this.activity.app.userProfile.id.intValue() == this.activity.reportInfo.userId) {
			this.encourageButton.setVisibility(View.GONE);
		} else {
			this.encourageButton.setVisibility(View.VISIBLE);
		}
	}

	public final void bindView(Post model) {
		this.nameView.setText(model.title);
		// publishedAt is turned into display text by DateUtil.formatPretty.
		this.timeView.setText(DateUtil.formatPretty(model.publishedAt));
		this.likeCountButton.setText(model.rating.toString());
		this.commentCountButton.setText(model.shares.toString());
		// The avatar URL is taken from model.author and is loaded only when it is non-empty.
		// Otherwise the image view is left as the layout set it, but it still gets the click
		// listener.
		if (!TextUtils.isEmpty(model.author)) {
			String url = model.author;
			this.activity.imageLoader.displayImage(url,
					this.avatarView);
		}
		this.avatarView.setOnClickListener(this.clickListener);

		if (!TextUtils.isEmpty(model.cover)) {
			this.photoContainer.setVisibility(View.VISIBLE);
			String localPath = model.cover;
			// cover is used only as an ImageCache key and nothing is fetched here. On a cache miss
			// the photo area is hidden, just as when cover is empty.
			Bitmap photo = ImageCache.getBitmap(localPath);
			if (photo != null) {
				// The photo is scaled to full screen width while keeping its aspect ratio.
				// Multiplying before dividing keeps integer precision: a 600x400 bitmap on a
				// screen 1080 pixels wide gives 400*1080/600 = 720.
				int height = photo.getHeight() * this.activity.metrics.widthPixels / photo.getWidth();
				RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
						this.activity.metrics.widthPixels, height);
				this.photoView.setLayoutParams(lp);
				this.photoView.setImageBitmap(photo);
			} else {
				this.photoContainer.setVisibility(View.GONE);
			}
		} else {
			this.photoContainer.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(model.tags)) {
			this.contentView.setVisibility(View.GONE);
		} else {
			this.contentView.setVisibility(View.VISIBLE);
			// Newlines are removed so the content shows as one run of text.
			this.contentView.setText(model.tags.replace("\n", ""));
		}
		// 附加操作状态
		this.encourageButton
				.setBackgroundResource(model.pinned ? R.drawable.encourage_orange
						: R.drawable.encourage_gray);
		this.encourageButton.setOnClickListener(this.clickListener);
		// The red like icon is used for a rating above 0 and the gray one for 0, the same rule the
		// encourage callbacks apply.
		this.likeCountButton
				.setCompoundDrawablesWithIntrinsicBounds(
						model.rating > 0 ? R.drawable.like_red
								: R.drawable.like_gray, 0, 0, 0);
		this.likeCountButton.setOnClickListener(this.clickListener);
		this.commentCountButton
				.setCompoundDrawablesWithIntrinsicBounds(
						model.shares > 0 ? R.drawable.comment_gray
								: R.drawable.comment_gray_clicked, 0, 0, 0);
		this.commentCountButton.setOnClickListener(clickListener);
	}
}
