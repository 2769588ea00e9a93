/*
 * Fills a grid with Merchant cells from griditem_club. Each cell has an image loaded from the
 * item's hours field and shows the item's name as its title. The image size is derived from the
 * gridWidth given at construction, so every image in the grid gets the same pixel dimensions. The
 * holder and the current item are fields that each getView call overwrites.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Merchant;
import belrilor.biewang.sport.utils.DensityUtils;

public final class PhotoGridAdapter extends BaseListAdapter {

    private Merchant item;
    private int gridWidth;
    private PhotoGridHolder holder;
    private ImageLoader imageLoader;

    public PhotoGridAdapter(Context context,int gridWidth,ImageLoader imageLoader) {
        super(context);
        this.gridWidth=gridWidth;
        this.imageLoader=imageLoader;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        item=(Merchant)getItem(position);
        if(convertView==null){
            convertView=View.inflate(getContext(), R.layout.griditem_club, null);
            holder=new PhotoGridHolder();
            holder.image=(ImageView)convertView.findViewById(R.id.photo);
            holder.title=(TextView)convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        }else{
            holder=(PhotoGridHolder)convertView.getTag();
        }
        // three square cells per row after subtracting the 60dp margin
        int offset=DensityUtils.dpToPx(getContext(),60.0F);
        // Integer division drops the remainder. For example, gridWidth 1080 with a 180-pixel
        // offset (60dp at density 3) gives (1080-180)/3 = 300 pixels per side.
        int size=(gridWidth-offset)/3;
        // New RelativeLayout params replace whatever the layout file gave this image, including
        // any margins or rules it set.
        holder.image.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        imageLoader.displayImage(item.hours,holder.image);
        holder.title.setText(item.name);
        return convertView;
    }

}
