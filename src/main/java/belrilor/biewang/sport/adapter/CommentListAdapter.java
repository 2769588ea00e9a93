/*
 * Binds Ticket entries to listitem_comment rows and reuses recycled rows through a CommentHolder
 * kept in each row's tag. Each call resets the image to ic_user and then passes the ticket's title
 * to the image loader. The code field is shown as the author line. The content line is hidden when
 * gate is empty. The count line embeds quantity in a fixed pattern written in code rather than
 * taken from string resources.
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
import belrilor.biewang.sport.model.Ticket;
import belrilor.biewang.sport.utils.DateUtil;

public final class CommentListAdapter extends BaseListAdapter {

    private ImageLoader imageLoader;

    public CommentListAdapter(Context context, ImageLoader imageLoader) {
        super(context);
        this.imageLoader = imageLoader;
    }

    @Override
    public void addItems(List items) {
        super.addItems(items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CommentHolder holder;
        Ticket item = (Ticket)getItem(position);
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.listitem_comment, null);
            holder = new CommentHolder();
            holder.image = (ImageView)convertView.findViewById(R.id.photo);
            holder.nameText = (TextView)convertView.findViewById(R.id.author_name);
            holder.subtitle = (TextView)convertView.findViewById(R.id.date);
            holder.content = (TextView)convertView.findViewById(R.id.content);
            holder.countText = (TextView)convertView.findViewById(R.id.comment_count);
            convertView.setTag(holder);
        } else {
            holder = (CommentHolder)convertView.getTag();
        }
        holder.image.setImageResource(R.drawable.ic_user);
        imageLoader.displayImage(item.title, holder.image);
        holder.nameText.setText(item.code);
        // validUntil is passed through DateUtil.formatPretty to produce the date line.
        holder.subtitle.setText(DateUtil.formatPretty(item.validUntil));
        // Visibility is set in both branches because a recycled row may still carry the GONE or
        // VISIBLE state left by its last item.
        if(!TextUtils.isEmpty(item.gate)){
            holder.content.setVisibility(View.VISIBLE);
            holder.content.setText(item.gate);
        }else{
            holder.content.setVisibility(View.GONE);
        }
        // String.valueOf turns quantity into text for the %s placeholder. For example, quantity 5
        // fills it with "5".
        holder.countText.setText(String.format("评论%s条", String.valueOf(item.quantity)));

        return convertView;
    }

}
