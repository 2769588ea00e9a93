/*
 * Binds Contact items to article list rows, reusing each row's views through an ArticleViewHolder
 * kept in the row's tag. addAll appends items one at a time through the base adapter. getView
 * fills the icon, bold title, type badge, picture and video markers, quantity and type text and
 * summary for the row at the given position. Every branch writes each view it controls, so a
 * recycled row never keeps text or visibility from the item it showed before.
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
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.model.Contact;
import belrilor.biewang.sport.utils.TextUtil;

public final class ArticleAdapter extends BaseListAdapter {
    /**
     * Loads item images into the row icon; supplied by the caller.
     */
    private ImageLoader   imageLoader;
    /**
     * Passed to TextUtil.toHtml whenever a type code is rendered.
     */
    private TypeSelection formatter;

    public ArticleAdapter(Context context, ImageLoader imageLoader,
            TypeSelection formatter) {
        super(context);
        this.imageLoader = imageLoader;
        this.formatter = formatter;
    }

    /**
     * Null or empty lists are ignored. Each element is cast to Contact, so a list holding any
     * other type fails inside the loop.
     */
    public final void addAll(List items) {
        if (items == null || items.size() <= 0)
            return;
        for (Contact item : (List<Contact>) items) {
            super.add(item);
        }
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        ArticleViewHolder viewHolder;
        if (view == null) {

            view = View.inflate(getContext(), R.layout.item_article, null);

            viewHolder = new ArticleViewHolder();
            viewHolder.icon = (ImageView) view.findViewById(R.id.article_icon);

            viewHolder.badge = (ImageView) view.findViewById(R.id.item_icon_right);
            viewHolder.pictureIcon = (ImageView) view.findViewById(R.id.item_picture_icon);
            viewHolder.videoIcon = (ImageView) view.findViewById(R.id.item_video_icon);
            viewHolder.titleView = (TextView) view.findViewById(R.id.article_title);
            // The paint belongs to the inflated view, so bold is set once here and stays when the
            // row is recycled.
            viewHolder.titleView.getPaint().setFakeBoldText(true);
            viewHolder.quantityView = (TextView) view.findViewById(R.id.item_quantity);
            viewHolder.typeView = (TextView) view.findViewById(R.id.item_type_code);
            viewHolder.summaryView = (TextView) view.findViewById(R.id.article_summary);

            view.setTag(viewHolder);
        } else {
            viewHolder = (ArticleViewHolder) view.getTag();
        }

        Contact item = (Contact) getItem(position);

        // The default image is set first so a recycled row does not show the previous item's image
        // while the new one loads.
        viewHolder.icon.setImageResource(R.drawable.icon_default_ticket);
        imageLoader.displayImage(item.imageUrl, viewHolder.icon);

        // 标题
        viewHolder.titleView.setText(item.title);
        // 类型标识
        if (getContext().getString(R.string.article_brand).equals(item.tag)) {
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.badge.setImageResource(R.drawable.article_brand);
        } else if (getContext().getString(R.string.article_team).equals(item.tag)) {
            viewHolder.badge.setVisibility(View.VISIBLE);
            viewHolder.badge.setImageResource(R.drawable.article_team);
        } else {
            viewHolder.badge.setVisibility(View.GONE);
        }

        // 图标
        if (!TextUtils.isEmpty(item.picture)) {
            viewHolder.pictureIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.pictureIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.video)) {
            viewHolder.videoIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.videoIcon.setVisibility(View.GONE);
        }

        // There are four cases on quantity and typeCode. Both present uses the money format plus
        // the formatted type. Quantity alone uses the plain quantity format and clears the type.
        // Type alone clears the quantity, and neither clears both. For example, quantity "3" with
        // an empty typeCode formats "3" into article_quantity.
        if (!TextUtils.isEmpty(item.quantity) && !TextUtils.isEmpty(item.typeCode)) {
            viewHolder.quantityView.setText(String.format(
                    getContext().getString(R.string.article_quantity_money), item.quantity));
            viewHolder.typeView.setText(TextUtil.toHtml(formatter, item.typeCode));
        } else if (!TextUtils.isEmpty(item.quantity) && TextUtils.isEmpty(item.typeCode)) {
            viewHolder.quantityView.setText(String.format(
                    getContext().getString(R.string.article_quantity), item.quantity));
            viewHolder.typeView.setText("");
        } else if (TextUtils.isEmpty(item.quantity) && !TextUtils.isEmpty(item.typeCode)) {
            viewHolder.quantityView.setText("");
            viewHolder.typeView.setText(TextUtil.toHtml(formatter, item.typeCode));
        } else {
            viewHolder.quantityView.setText("");
            viewHolder.typeView.setText("");
        }

        // An empty summary is cleared explicitly so a recycled row loses its old text.
        if (!TextUtils.isEmpty(item.summary)) {
            viewHolder.summaryView.setText(item.summary);
        } else {
            viewHolder.summaryView.setText("");
        }

        return view;
    }

}
