/*
 * Binds Event items into list_single rows laid out like numbered posts: an avatar, an optional
 * picture, a title, a date, an HTML body, a label built from the row's 1-based position, and an
 * optional reply box. Views are cached in an ArticleHolder stored as the row's tag. Every bind
 * sets the visibility of each optional part, so a recycled row never keeps a previous post's
 * picture, body or reply. The picture is taken only from ImageCache and is hidden when it is
 * absent, while inline images in the body go through a CachedImageGetter.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.ImageCache;
import belrilor.biewang.sport.imageloading.CachedImageGetter;
import belrilor.biewang.sport.model.Event;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.DensityUtils;

public final class ArticleAdapter2 extends BaseListAdapter {

	private ImageLoader imageLoader;
	/**
	 * Row width in pixels; pictures wider than this minus 20dp are scaled down to fit.
	 */
	private int maxWidth;
	private CachedImageGetter htmlGetter;
	private Spanned spannedText;

	public ArticleAdapter2(Context context, ImageLoader imageLoader, int maxWidth) {
		super(context);
		this.imageLoader = imageLoader;
		this.maxWidth = maxWidth;
	}

	@Override
	public final void addItems(List items) {
		super.addItems(items);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		Event item;
		ArticleHolder holder;
		int width, height;
		Bitmap bitmap;
		LinearLayout.LayoutParams params;
		item = (Event) getItem(position);
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.list_single, null);
			holder = new ArticleHolder();
			holder.picture = (ImageView) convertView.findViewById(R.id.image);
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.avatar_view);
			holder.dateView = (TextView) convertView.findViewById(R.id.post_date);
			holder.titleView = (TextView) convertView.findViewById(R.id.post_title);
			holder.contentView = (TextView) convertView
					.findViewById(R.id.content);
			// Set once, when the row is created, so a long body can scroll inside the text view.
			holder.contentView.setMovementMethod(ScrollingMovementMethod
					.getInstance());
			holder.floorView = (TextView) convertView.findViewById(R.id.floor);
			holder.replyContainer = (View) convertView
					.findViewById(R.id.reply_container);
			holder.authorView = (TextView) convertView.findViewById(R.id.author);
			holder.replyView = (TextView) convertView.findViewById(R.id.reply);
			convertView.setTag(holder);
		} else {
			holder = (ArticleHolder) convertView.getTag();
		}
		// image
		holder.avatarView.setImageResource(R.drawable.ic_avatar);
		imageLoader.displayImage(item.venue, holder.avatarView);
		if (!TextUtils.isEmpty(item.category)) {
			bitmap = ImageCache.getBitmap(item.category);
			if (bitmap != null) {
				holder.picture.setImageResource(R.drawable.default_image);
				holder.picture.setVisibility(View.VISIBLE);
				// The available width is maxWidth less 20dp. With maxWidth 1080 and 20dp equal to
				// 60px it is 1020: a 2040x1000 bitmap becomes 1020x500, keeping its aspect ratio
				// through integer division, while an 800x600 bitmap keeps its own size.
				width = DensityUtils.dpToPx(getContext(), 20.0F);
				width = maxWidth - width;
				if (bitmap.getWidth() <= width) {
					width = bitmap.getWidth();
					height = bitmap.getHeight();
				} else {
					height = width * bitmap.getHeight() / bitmap.getWidth();
				}
				params = new LinearLayout.LayoutParams(width, height);
				holder.picture.setLayoutParams(params);
				holder.picture.setImageBitmap(bitmap);
			} else {
				holder.picture.setVisibility(View.GONE);
			}
		} else {
			holder.picture.setVisibility(View.GONE);
		}
		// top title
		holder.titleView.setText(item.name);
		holder.dateView.setText(DateUtil.formatDateTime(item.startDate));
		// content
		if (!TextUtils.isEmpty(item.organizer)) {
			holder.contentView.setVisibility(View.VISIBLE);
			// A new getter is made for each bind and tied to this row's content view, and
			// Html.fromHtml asks it for the source of every img tag in the trimmed body.
			htmlGetter = new CachedImageGetter(holder.contentView,
					"/data/belrilor.biewang.sport/img/", getContext()
							.getResources().getDrawable(R.drawable.default_to));
			spannedText = Html.fromHtml(item.organizer.trim(), htmlGetter,
					null);
			holder.contentView.setText(spannedText);
		} else {
			holder.contentView.setVisibility(View.GONE);
		}
		// floor
		holder.floorView.setText(String.format("%s楼", String.valueOf(position + 1)));
		// appended content
		if (item.attendees == 1) {
			holder.replyContainer.setVisibility(View.VISIBLE);
			// author
			String ticket = item.ticket;
			// Tickets longer than 10 characters are cut, so a 12-character ticket shows its first
			// 10 characters followed by three dots.
			if (ticket.length() > 10) {
				ticket = ticket.substring(0, 10) + "...";
			}
			holder.authorView.setText(ticket + " 发表于 "
					+ DateUtil.formatDateTime(item.endDate));
			// reply
			holder.replyView.setText(item.status);
		} else {
			holder.replyContainer.setVisibility(View.GONE);
		}
		return convertView;
	}
}
