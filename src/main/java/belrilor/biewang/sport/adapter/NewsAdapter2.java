/*
 * Lists Contact items as news rows with image, title, summary and publish date. One shared
 * NewsClickListener handles icon taps. Each bind tags the icon with the item's id so the listener
 * can tell which item was tapped, and the listener acts only while callback is set.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.utils.DateUtil;

public class NewsAdapter2 extends BaseListAdapter {
    /**
     * Read by NewsClickListener; while it is null, icon taps do nothing.
     */
    NewsClickCallback callback;
    /**
     * One listener instance serves all rows, since each row is identified by its icon's tag.
     */
    private View.OnClickListener clickListener = new NewsClickListener(this);
    private ImageLoader     imageLoader;

    public NewsAdapter2(Context context, ImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        Contact item = (Contact) getItem(position);
        NewsViewHolder2 viewHolder;
        if (view == null) {
            viewHolder = new NewsViewHolder2();
            view = View.inflate(getContext(), R.layout.item_news2, null);
            viewHolder.icon = (ImageView) view.findViewById(R.id.item_icon);
            viewHolder.titleView = (TextView) view.findViewById(R.id.item_name);
            viewHolder.summaryView = (TextView) view.findViewById(R.id.item_summary);
            viewHolder.dateView = (TextView) view.findViewById(R.id.news_date);

            view.setTag(viewHolder);
        } else {
            viewHolder = (NewsViewHolder2) view.getTag();
        }

        viewHolder.icon.setOnClickListener(clickListener);
        // The tag is reset on every bind so a recycled row reports its current item's id.
        viewHolder.icon.setTag(Integer.valueOf(item.id));

        // An empty URL shows the default drawable instead of calling the loader.
        if (TextUtils.isEmpty(item.imageUrl)) {
            viewHolder.icon.setImageResource(R.drawable.icon_default_ticket);
        } else {
            imageLoader.displayImage(item.imageUrl, viewHolder.icon);
        }

        viewHolder.titleView.setText(item.title);
        viewHolder.summaryView.setText(item.summary);
        viewHolder.dateView.setText(DateUtil.formatDateTime(item.publishedAt));
        return view;
    }

}
