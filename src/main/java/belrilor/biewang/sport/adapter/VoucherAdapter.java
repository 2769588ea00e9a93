/*
 * Binds Article items to voucher rows showing cover, title, code, date and status, reusing views
 * through a VoucherViewHolder in the row tag. author fills the code line and publishedAt the date.
 * summary holds a status code that is mapped to a label.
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
import belrilor.biewang.sport.model.Article;
import belrilor.biewang.sport.utils.DateUtil;

public final class VoucherAdapter extends BaseListAdapter {
    private ImageLoader imageLoader;

    public VoucherAdapter(Context context, ImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
    }

    /**
     * Only delegates to the base class.
     */
    @Override
    public final void addItems(List items) {
        super.addItems(items);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        Article item = (Article) getItem(position);
        VoucherViewHolder viewHolder;
        if (view == null) {
            view = View.inflate(getContext(), R.layout.item_voucher, null);

            viewHolder = new VoucherViewHolder();
            viewHolder.divider = view.findViewById(R.id.divider);
            viewHolder.icon = (ImageView) view.findViewById(R.id.voucher_icon);
            viewHolder.titleView = (TextView) view.findViewById(R.id.item_title);
            viewHolder.codeView = (TextView) view.findViewById(R.id.item_code);
            viewHolder.dateView = (TextView) view.findViewById(R.id.item_date);
            viewHolder.statusView = (TextView) view.findViewById(R.id.item_status);

            view.setTag(viewHolder);
        } else {
            viewHolder = (VoucherViewHolder) view.getTag();
        }

        // Only the first row shows its divider.
        if (position == 0) {
            viewHolder.divider.setVisibility(View.VISIBLE);
        } else {
            viewHolder.divider.setVisibility(View.GONE);
        }

        // The placeholder is set first so a recycled row does not show the previous cover while
        // the new one loads.
        viewHolder.icon.setImageResource(R.drawable.icon_default_court);
        imageLoader.displayImage(item.cover, viewHolder.icon);
        viewHolder.titleView.setText(item.title);
        viewHolder.codeView.setText(String.format(
                getContext().getString(R.string.voucher_and_number), item.author));
        // publishedAt is formatted as yyyy-MM-dd and passed to getString, which fills it into
        // voucher_time.
        viewHolder.dateView.setText(String.format(
                getContext().getString(R.string.voucher_time,
                        DateUtil.formatDate(item.publishedAt, "yyyy-MM-dd"))));

        // ZC, YY and WX map to the unused, used and expired labels. Any other value, including
        // null, gives empty text.
        viewHolder.statusView.setText(("ZC".equals(item.summary)) ? "未使用" : "YY"
                .equals(item.summary) ? "已使用" : "WX".equals(item.summary) ? "已过期" : "");

        return view;
    }
}
