/*
 * Shows Lesson entries in listitem_simple rows, with url as the title, cover as the subtitle and a
 * status label chosen by duration. The holder and the current item are kept in fields rather than
 * locals, so every getView call overwrites them.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Lesson;

public final class InviteAdapter extends BaseListAdapter {

    private InviteHolder holder;
    private Lesson item;

    public InviteAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        item=(Lesson)getItem(position);
        if(convertView==null){
            convertView=View.inflate(getContext(),R.layout.listitem_simple,null);
            holder=new InviteHolder();
            holder.titleText=(TextView)convertView.findViewById(R.id.simple_title);
            holder.subtitle=(TextView)convertView.findViewById(R.id.simple_subtitle);
            holder.statusText=(TextView)convertView.findViewById(R.id.status);
            convertView.setTag(holder);
        }else{
            holder=(InviteHolder)convertView.getTag();
        }
        holder.titleText.setText(item.url);
        holder.subtitle.setText(item.cover);
        // A duration of 0 gives the first label in opaque orange 0xffd35400. A duration of 1 gives
        // the second label in opaque grey 0xff909090.
        if(item.duration==0){
            holder.statusText.setText("邀请");
            holder.statusText.setTextColor(0xffd35400);
        }else if(item.duration==1){
            holder.statusText.setText("已邀请");
            holder.statusText.setTextColor(0xff909090);
        }
        return convertView;
    }

}
