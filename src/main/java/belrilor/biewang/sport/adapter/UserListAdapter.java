/*
 * Lists PlayerItem entries in listitem_user rows. Each row has a bold name, an avatar that is
 * reset to the default before avatarUrl is loaded, and a tag line that appears only when the item
 * has a date. The holder and the current item are fields that each getView call overwrites.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.PlayerItem;
import belrilor.biewang.sport.utils.DateUtil;
import belrilor.biewang.sport.utils.TextUtil;

public final class UserListAdapter extends BaseListAdapter {

    private PlayerItem item;
    private UserHolder holder;
    private ImageLoader imageLoader;

    public UserListAdapter(Context context,ImageLoader imageLoader) {
        super(context);
        this.imageLoader=imageLoader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        item=(PlayerItem)getItem(position);
        if(convertView==null){
            holder=new UserHolder();
            convertView=View.inflate(getContext(),R.layout.listitem_user,null);
            holder.image=(ImageView)convertView.findViewById(R.id.user_avatar);
            holder.nameText=(TextView)convertView.findViewById(R.id.name);
            // Fake bold is set once at inflation and stays on the paint for every later reuse of
            // the row.
            holder.nameText.getPaint().setFakeBoldText(true);
            holder.tagText=(TextView)convertView.findViewById(R.id.user_tag);
            convertView.setTag(holder);
        }else{
            holder=(UserHolder)convertView.getTag();
        }
        holder.nameText.setText(item.name);
        holder.image.setImageResource(R.drawable.ic_avatar_default);
        imageLoader.displayImage(item.avatarUrl, holder.image);
        // A null date hides the tag line. Otherwise the date is formatted by DateUtil.formatPretty
        // and passed through TextUtil.removeWhitespace before display. Visibility is set in both
        // branches so that a recycled row follows the current item.
        if(item.date!=null){
            holder.tagText.setVisibility(View.VISIBLE);
            holder.tagText.setText(TextUtil.removeWhitespace(DateUtil.formatPretty(item.date)));
        }else{
            holder.tagText.setVisibility(View.GONE);
        }
        return convertView;
    }


}
