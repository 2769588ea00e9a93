/*
 * Lists Report items as notification rows, building each row's text as HTML from the report's
 * title code and its extras map. addItems appends a batch. getView reuses row views through
 * FriendViewHolder and picks a message template by title. It renders that template with
 * Html.fromHtml, formats createdAt as the time, and loads the avatar from the face extra or falls
 * back to a built-in system icon.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collection;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Report;
import belrilor.biewang.sport.utils.DateUtil;

public final class NotificationAdapter extends BaseListAdapter {

	private ImageLoader	imageLoader;

	public NotificationAdapter(final Context context, final ImageLoader imageLoader) {
		super(context);
		this.imageLoader = imageLoader;
	}

	/**
	 * The raw collection is cast element by element to Report, so a non-Report element throws
	 * ClassCastException when it is reached, after the earlier elements have already been added.
	 */
	public final void addItems(final Collection items) {
		for (final Report item : (Collection<Report>) items) {
			add(item);
		}
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
		FriendViewHolder viewHolder;
		if (null == convertView) {
			convertView = View.inflate(getContext(), R.layout.list_notification, null);
			viewHolder = new FriendViewHolder();
			viewHolder.avatarView = (ImageView) convertView.findViewById(R.id.image1);
			viewHolder.timeText = (TextView) convertView.findViewById(R.id.text1);
			viewHolder.contentText = (TextView) convertView.findViewById(R.id.text2);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (FriendViewHolder) convertView.getTag();
		}
		final Report item = (Report) getItem(position);
		// Starts empty, so a title that matches no branch shows empty text rather than stale text
		// from a recycled row.
		String html = "";
		// R01 reports need only the name extra, which is inserted into a fixed sentence.
		if ("R01".equals(item.title)) {
			html = String.format("%s 将你加为好友", (String) item.extras.get("name"));
		} else if ("".equals(item.title)) {
			// The flag extra is unboxed, so it must be present as an Integer. Flag 1 gives a red
			// message that includes the reason extra, flag 2 gives a confirmation followed by a
			// link, and any other flag gives empty text.
			final int flag = (Integer) item.extras.get("flag");
			final String name = (String) item.extras.get("name");
			if (flag == 1) {
				html = String
						.format("<font color=\"#d00\">您发布的场地《%s》没有通过了审核。原因是：%s</font>", name, item.extras.get("reason"));
			} else if (flag == 2) {
				html = String.format("您发布的场地《%s》已经通过了审核。", name)
						+ "<a href=\"#\">点击查看</a>";
			} else {
				html = "";
			}
		} else if ("".equals(item.title)) {
			final int flag = (Integer) item.extras.get("flag");
			final String name = (String) item.extras.get("name");
			if (flag == 1) {
				html = String
						.format("<font color=\"#d00\">您对场地《%s》的修改没有通过审核。原因是：%s</font>", name, item.extras.get("reason"));
			} else if (flag == 2) {
				html = String.format("您对场地《%s》的修改已生效。", name) + "<a href=\"#\">点击查看</a>";
			} else {
				html = "";
			}
		} else if ("".equals(item.title)) {
			final String name = (String) item.extras.get("name");
			final String title = (String) item.extras.get("title");
			html = String.format("", name, title) + "<a href=\"#\">点击查看</a>";
		} else if ("".equals(item.title)) {
			final String name = (String) item.extras.get("name");
			final String title = (String) item.extras.get("title");
			html = String.format("", name, title) + "<a href=\"#\">点击查看</a>";
		} else if ("".equals(item.title)) {
			final String name = (String) item.extras.get("name");
			final String title = (String) item.extras.get("title");
			html = String.format("", name, title) + "<a href=\"#\">点击查看</a>";
		} else if ("N01".equals(item.title)) {
			final String name = (String) item.extras.get("name");
			html = String.format("%s 对您的健身日记进行了评论。", name) + "<a href=\"#\">点击查看</a>";
		} else if ("".equals(item.title)) {
			final String name = (String) item.extras.get("name");
			final String title = (String) item.extras.get("title");
			html = String.format("%s 对您的活动《%s》进行了评论。", name, title) + "<a href=\"#\">点击查看</a>";
		}

		// Html.fromHtml turns the font color and anchor tags into styled text.
		viewHolder.contentText.setText(Html.fromHtml(html));

		viewHolder.timeText.setText(DateUtil.formatDateTime(item.createdAt));
		// A missing or empty face extra shows the built-in icon; otherwise the image loader
		// fetches the face into the avatar view.
		String face = "";
		if (item.extras.containsKey("face")) {
			face = (String) item.extras.get("face");
		}
		if ("".equals(face)) {
			viewHolder.avatarView.setImageResource(R.drawable.sys_message);
		} else {
			this.imageLoader.displayImage(face, viewHolder.avatarView);
		}
		return convertView;
	}
}
