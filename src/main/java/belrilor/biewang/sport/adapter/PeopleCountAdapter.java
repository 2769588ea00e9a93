/*
 * Lists PoiItem entries in listitem_amap_poi rows, showing each title and a count followed by a
 * fixed suffix character.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.PoiItem;

public final class PeopleCountAdapter extends BaseListAdapter {

    public PeopleCountAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PeopleCountHolder holder;
        PoiItem item=(PoiItem)getItem(position);
        if(convertView==null){
            convertView=View.inflate(getContext(), R.layout.listitem_amap_poi,null);
            holder=new PeopleCountHolder();
            holder.title=(TextView)convertView.findViewById(R.id.name);
            holder.countText=(TextView)convertView.findViewById(R.id.tag);
            convertView.setTag(holder);
        }else{
            holder=(PeopleCountHolder)convertView.getTag();
        }
        holder.title.setText(item.title);
        // count must be non-null, because toString is called on it directly. For example, count 12
        // yields "12" followed by the suffix.
        holder.countText.setText(new StringBuilder(String.valueOf(item.count.toString())).append("人").toString());
        return convertView;
    }

}
