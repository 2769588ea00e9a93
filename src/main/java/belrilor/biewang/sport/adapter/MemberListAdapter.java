/*
 * Binds ClubMember entries to listitem_club_member_v6 rows. The eight child views are looked up
 * once per new row and then reused through a MemberHolder tag. Each optional element is set in
 * both branches of its check, either to a value or an empty string, or to VISIBLE or GONE, so a
 * recycled row never keeps state from its previous member. The subtitle is converted by
 * TextUtil.toHtml using the TypeSelection given at construction. The name is passed through
 * TextUtil.removeWhitespace before it is shown.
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
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.model.ClubMember;
import belrilor.biewang.sport.utils.TextUtil;

public final class MemberListAdapter extends BaseListAdapter{

    private ImageLoader imageLoader;
    private TypeSelection formatter;

    public MemberListAdapter(Context context, ImageLoader imageLoader, TypeSelection formatter) {
        super(context);
        this.imageLoader = imageLoader;
        this.formatter = formatter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MemberHolder holder;
        if(convertView==null){
            convertView = View.inflate(getContext(), R.layout.listitem_club_member_v6, null);
            holder = new MemberHolder();
            holder.avatar = (ImageView)convertView.findViewById(R.id.avatar);
            holder.statusIcon = (ImageView)convertView.findViewById(R.id.status_icon);
            holder.flagIcon = (ImageView)convertView.findViewById(R.id.flag_icon);
            holder.badgeIcon = (ImageView)convertView.findViewById(R.id.badge_icon);
            holder.roleText = (TextView)convertView.findViewById(R.id.tag_role);
            holder.nameText = (TextView)convertView.findViewById(R.id.member_name);
            // Fake bold is applied once, when the row is inflated, and stays on the paint for
            // every later reuse of this row.
            holder.nameText.getPaint().setFakeBoldText(true);
            holder.subtitleText = (TextView)convertView.findViewById(R.id.subtitle);
            holder.descriptionText = (TextView)convertView.findViewById(R.id.description);
            convertView.setTag(holder);
        }else{
            holder = (MemberHolder)convertView.getTag();
        }

        // The item is read only after the holder is ready, and every view below is rebound on each
        // call.
        ClubMember item = (ClubMember)getItem(position);
        holder.avatar.setImageResource(R.drawable.ic_avatar_default);
        // The avatar is reset to the default before displayImage is called with avatarUrl, so a
        // recycled row starts from the default picture.
        imageLoader.displayImage(item.avatarUrl, holder.avatar);
        if(!TextUtils.isEmpty(item.name)){
            holder.nameText.setText(TextUtil.removeWhitespace(item.name));
        }else{
            holder.nameText.setText("");
        }

        if(!TextUtils.isEmpty(item.role)){
            holder.roleText.setVisibility(View.VISIBLE);
            // Only the exact strings "creator" and "admin" produce a label. Any other non-empty
            // role hides the tag, just as an empty role does.
            if("creator".equals(item.role)){
                holder.roleText.setText("创始人");
            }else if("admin".equals(item.role)){
                holder.roleText.setText("管理员");
            }else{
                holder.roleText.setVisibility(View.GONE);
            }
        }else{
            holder.roleText.setVisibility(View.GONE);
        }

        // status is compared with the male and female values from string resources, so a match
        // depends on that resource text. Any other value, including null, hides the icon, because
        // equals returns false for null.
        if(getContext().getString(R.string.value_sex_male).equals(item.status)){
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.ic_gender_male);
        }else if(getContext().getString(R.string.value_sex_female).equals(item.status)){
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.statusIcon.setImageResource(R.drawable.ic_gender_female);
        }else{
            holder.statusIcon.setVisibility(View.GONE);
        }

        // Only presence matters here: flagUrl and badgeUrl decide visibility, and this method
        // loads no image from either one.
        if(!TextUtils.isEmpty(item.flagUrl)){
            holder.flagIcon.setVisibility(View.VISIBLE);
        }else{
            holder.flagIcon.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(item.badgeUrl)){
            holder.badgeIcon.setVisibility(View.VISIBLE);
        }else{
            holder.badgeIcon.setVisibility(View.GONE);
        }

        // An empty subtitle skips toHtml and clears the text, so the formatter only ever sees
        // non-empty input.
        if(!TextUtils.isEmpty(item.subtitle)){
            holder.subtitleText.setText(TextUtil.toHtml(formatter, item.subtitle));
        }else{
            holder.subtitleText.setText("");
        }

        if(!TextUtils.isEmpty(item.description)){
            holder.descriptionText.setText(item.description);
        }else{
            holder.descriptionText.setText("");
        }

        return convertView;
    }

}
