/*
 * Binds Course items into news_item rows through a NewsViewHolder stored as the view's tag.
 * course.name is used as the thumbnail's image URL, and the thumbnail is hidden when that name is
 * empty. The title is the trimmed coach, coloured by price. The date is startTime formatted as
 * yyyy-MM-dd.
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
import belrilor.biewang.sport.model.Course;
import belrilor.biewang.sport.utils.DateUtil;

public final class NewsAdapter extends BaseListAdapter {

	private ImageLoader imageLoader;

	public NewsAdapter(Context context, ImageLoader imageLoader) {

		super(context);

		this.imageLoader = imageLoader;
	}

	@Override
	public final void addItems(List items) {
		// Only delegates to BaseListAdapter.addItems with the list unchanged.
		super.addItems(items);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		Course course = (Course) getItem(position);
		NewsViewHolder holder = null;

		if (convertView == null) {

			holder = new NewsViewHolder();
			convertView = View.inflate(getContext(), R.layout.news_item, null);

			holder.thumbnail = (ImageView) convertView.findViewById(R.id.image);
			holder.title = (TextView) convertView.findViewById(R.id.txTitle);
			holder.date = (TextView) convertView.findViewById(R.id.date);

			convertView.setTag(holder);
		}
		else {

			holder = (NewsViewHolder) convertView.getTag();
		}

		// Visibility is reset in both branches so a recycled row's earlier state never carries
		// over.
		if (!TextUtils.isEmpty(course.name)) {
			
			holder.thumbnail.setVisibility(View.VISIBLE);
			holder.thumbnail.setImageResource(R.drawable.new_day);
			imageLoader.displayImage(course.name, holder.thumbnail);
		}
		else {

			holder.thumbnail.setVisibility(View.GONE);
		}
		
		holder.title.setText(course.coach.trim());

		// A price of 2 or more makes the title red; a price of 1 or less, including 0 and
		// negatives, makes it gold.
		if (course.price.intValue() > 1) {
			
			holder.title.setTextColor(getContext().getResources().getColor(R.color.red));
		}
		else {

			holder.title.setTextColor(getContext().getResources().getColor(R.color.gold));
		}
		
		holder.date.setText(DateUtil.formatDate(course.startTime, "yyyy-MM-dd"));

		return convertView;
	}
}
