/*
 * Binds Comment items to video rows, each showing a cover loaded through the ImageLoader given to
 * the constructor, plus a title, date, view count and subtitle. getView either reuses the
 * VideoViewHolder kept in a recycled view's tag or inflates video_item and builds a new one. It
 * then fills the holder from the item at that position.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Comment;
import belrilor.biewang.sport.utils.DateUtil;

/**
 * 视频列表适配器
 */
public final class VideoAdapter extends BaseListAdapter
{
	/**
	 * Shared by every row for cover loading; it must be non-null before getView runs.
	 */
	private ImageLoader imageLoader;
	
	public VideoAdapter(Context context, ImageLoader imageLoader)
	{
		super(context);
		this.imageLoader = imageLoader;
	}

	@Override
	public final void addItems(List items)
	{
		// Only delegates to the base adapter, adding no behaviour of its own.
		super.addItems(items);
	}
	
	@Override
	public final View getView(int position, View view, ViewGroup parent)
	{
		VideoViewHolder viewHolder;
		Comment comment = (Comment) getItem(position);
		if (view == null)
		{
			view = View.inflate(getContext(), R.layout.video_item, null);
			viewHolder = new VideoViewHolder();
			viewHolder.cover = (ImageView) view.findViewById(R.id.video_cover);
			viewHolder.title = (TextView) view.findViewById(R.id.text_title);
			viewHolder.date = (TextView) view.findViewById(R.id.text_date);
			viewHolder.viewCount = (TextView) view.findViewById(R.id.text_view_count);
			viewHolder.subtitle = (TextView) view.findViewById(R.id.text_subtitle);
			view.setTag(viewHolder);
		}
		else
			viewHolder = (VideoViewHolder) view.getTag();
		// 先显示默认图，再异步加载封面
		viewHolder.cover.setImageResource(R.drawable.img_default);
		// comment.content is the cover source handed to the loader.
		imageLoader.displayImage(comment.content, viewHolder.cover);
		// title shows comment.avatar and subtitle shows comment.author.
		viewHolder.title.setText(comment.avatar);
		viewHolder.date.setText(DateUtil.formatDateSeconds(comment.postedAt));
		// likes becomes the view count, so 120 renders as 观看120次.
		viewHolder.viewCount.setText(String.format("观看%s次", String.valueOf(comment.likes)));
		viewHolder.subtitle.setText(comment.author);
		return view;
	}
}
