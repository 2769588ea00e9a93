/*
 * Lists Assessment items as user rows with an avatar, a name line, a badge, an intro, a star
 * rating and a formatted date. Each field has its own fallback: a second avatar source, title in
 * place of grade, placeholder intro text, and hidden badge and date rows when their value is
 * absent or not positive.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;

public final class UserAdapter extends BaseListAdapter {

	/**
	 * user and holder are reassigned on each getView call and only refer to the row being bound.
	 */
	private Assessment user;
	private UserViewHolder holder;
	private ImageLoader imageLoader;

	public UserAdapter(final Context context, final ImageLoader imageLoader) {
		super(context);
		this.imageLoader = imageLoader;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		user = (Assessment) getItem(position);
		if (convertView == null) {
			holder = new UserViewHolder();
			convertView = View.inflate(getContext(), R.layout.user_item, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.user_icon);
			holder.nameView = (TextView) convertView.findViewById(R.id.user_name);
			// Fake bold is set once, when the view is inflated, and recycled views keep it.
			holder.nameView.getPaint().setFakeBoldText(true);
			holder.countView = (TextView) convertView.findViewById(R.id.user_count);
			holder.introView = (TextView) convertView.findViewById(R.id.user_intro);
			holder.ratingBar = (RatingBar) convertView.findViewById(R.id.user_ratingbar);
			holder.levelView = (TextView) convertView.findViewById(R.id.user_level);
			convertView.setTag(holder);
		} else {
			holder = (UserViewHolder) convertView.getTag();
		}

		// The avatar is reset before loading, so a recycled row does not keep the previous user's
		// picture.
		holder.icon.setImageResource(R.drawable.defaultavatar);
		// remarks is the preferred image source; a null or empty remarks falls back to category.
		if (!TextUtils.isEmpty(user.remarks)) {
			imageLoader.displayImage(user.remarks, holder.icon);
		} else {
			imageLoader.displayImage(user.category, holder.icon);
		}
		// Prefer the grade over the title; append the description when the level is positive
		if (!TextUtils.isEmpty(user.grade)) {
			if (user.level > 0) {
				if (!TextUtils.isEmpty(user.description)) {
					// A grade "X" with description "Y" shows as "X（Y）", using full-width brackets.
					holder.nameView.setText(user.grade + "（" + user.description + "）");
				} else {
					holder.nameView.setText(user.grade);
				}
			} else {
				holder.nameView.setText(user.grade);
			}
		} else {
			// Same rule with title in place of grade; title is used without an emptiness check.
			if (user.level > 0) {
				if (!TextUtils.isEmpty(user.description)) {
					holder.nameView.setText(user.title + "（" + user.description + "）");
				} else {
					holder.nameView.setText(user.title);
				}
			} else {
				holder.nameView.setText(user.title);
			}
		}
		// wrong is mapped to a label through TextUtil.levelName; zero or below removes the badge.
		if (user.wrong > 0) {
			holder.countView.setVisibility(View.VISIBLE);
			holder.countView.setText(TextUtil.levelName(user.wrong));
		} else {
			holder.countView.setVisibility(View.GONE);
		}
		// 个人介绍
		if (!TextUtils.isEmpty(user.code)) {
			// An empty or null intro is replaced by a fixed placeholder sentence.
			holder.introView.setText(user.code);
		} else {
			holder.introView.setText("懒人一枚，没有自我介绍");
		}
		// 评价数据
		holder.ratingBar.setRating(user.average);
		// A null deadline removes the date row; otherwise the formatted date has its whitespace
		// removed before display.
		if (user.deadline != null) {
			holder.levelView.setVisibility(View.VISIBLE);
			holder.levelView.setText(TextUtil.removeWhitespace(DateUtil.formatPretty(user.deadline)));
		} else {
			holder.levelView.setVisibility(View.GONE);
		}
		return convertView;
	}

}
