/*
 * Shows each ItemBag as a row that holds a GridView of the bag's items. Every getView call builds
 * a new PhotoGridAdapter from those items and a new GridItemClickListener, then installs both on
 * the row's grid. Because of this, a recycled row always shows the current bag. gridWidth and
 * imageLoader are only passed on to the inner adapter.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ItemBag;

public final class NestedGridAdapter extends BaseListAdapter{

    private GridHolder holder;
    private ItemBag item;
    private int gridWidth;
    private ImageLoader imageLoader;

    public NestedGridAdapter(Context context,int gridWidth,ImageLoader imageLoader) {
        super(context);
        this.gridWidth=gridWidth;
        this.imageLoader=imageLoader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        item=(ItemBag)getItem(position);
        if(convertView==null){
            convertView=View.inflate(getContext(), R.layout.listitem_photos, null);
            holder=new GridHolder();
            holder.gridView=(GridView)convertView.findViewById(R.id.photos);
            convertView.setTag(holder);
        }else{
            holder=(GridHolder)convertView.getTag();
        }
        PhotoGridAdapter adapter=new PhotoGridAdapter(getContext(), gridWidth,imageLoader);
        adapter.addItems(item.items);
        holder.gridView.setAdapter(adapter);
        // The listener receives this adapter for its Context and the inner adapter to turn a cell
        // position into a Merchant.
        holder.gridView.setOnItemClickListener(new GridItemClickListener(this, adapter));
        return convertView;
    }

}
