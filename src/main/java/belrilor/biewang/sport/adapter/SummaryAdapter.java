/*
 * Binds Session items into list_session rows and caches their views in a SummaryViewHolder kept in
 * the row's tag. Each bind sets the avatar and a title coloured by loginCount. It builds a
 * one-line subtitle from a shortened token, a pretty date and a reply count. It then shows or
 * hides three badges based on pageSize, pageNo and channel.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Session;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;

public final class SummaryAdapter extends BaseListAdapter {

	private ImageLoader imageLoader;

	public SummaryAdapter(Context context, ImageLoader imageLoader) {
		super(context);
		this.imageLoader = imageLoader;
	}

	@Override
	public final void addItems(List items) {
		super.addItems(items);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		SummaryViewHolder holder;
		Session item = (Session) getItem(position);
		if (convertView == null) {
			convertView = View.inflate(getContext(), R.layout.list_session, null);
			holder = new SummaryViewHolder();
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.thumbnail2);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title_view3);
			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.subtitle2);
			holder.countView = (TextView) convertView.findViewById(R.id.count);
			holder.newView = (TextView) convertView
					.findViewById(R.id.count_new);
			holder.replyView = (TextView) convertView
					.findViewById(R.id.reply_flag);
			convertView.setTag(holder);
		} else {
			holder = (SummaryViewHolder) convertView.getTag();
		}
		// Set first so a recycled row whose session has no userAgent shows the default avatar, not
		// the previous one.
		holder.avatarView.setImageResource(R.drawable.ic_avatar);
		if (!TextUtils.isEmpty(item.userAgent)) {
			imageLoader.displayImage(item.userAgent, holder.avatarView);
		}
		holder.titleView.setText(item.ip.trim());
		// A loginCount above 0 gives a black title; 0 or less uses the action bar colour.
		if (item.loginCount > 0) {
			holder.titleView.setTextColor(getContext().getResources().getColor(
					R.color.black));
		} else {
			holder.titleView.setTextColor(getContext().getResources().getColor(
					R.color.actionbar_background));
		}
		// The trimmed token keeps at most 6 characters, and the count shown is retries minus 1.
		// Token abcdefgh with retries 3 gives abcdef, the date and 2, joined by bullets, with the
		// count's suffix after the 2.
		String token = item.token.trim();
		if (token.length() > 6) {
			token = token.substring(0, 6);
		}
		token = token + " • "
				+ TextUtil.removeWhitespace(DateUtil.formatPretty(item.loginAt))
				+ " • " + String.format("%s回应", String.valueOf(item.retries - 1));
		holder.subtitleView.setText(token);
		// count
		if (item.pageSize > 0) {
			holder.countView.setVisibility(View.VISIBLE);
		} else {
			holder.countView.setVisibility(View.GONE);
		}
		// new
		if (item.pageNo > 0) {
			holder.newView.setVisibility(View.VISIBLE);
		} else {
			holder.newView.setVisibility(View.GONE);
		}
		// reply
		if (!TextUtils.isEmpty(item.channel)) {
			holder.replyView.setVisibility(View.VISIBLE);
		} else {
			holder.replyView.setVisibility(View.GONE);
		}
		return convertView;
	}
}
