/*
 * Lists Place2 items with name, address, a distance from the adapter's reference coordinates, and
 * a photo or sport icon. The distance is computed lazily in getView and cached back into the
 * item's distance field, so later binds reuse that text even after setLocation moves the reference
 * point. Photos load through ImageLoader; without a photo, icons come from DataHub, keyed by sport
 * type through SportInfo.levelRatingMap.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.DecimalFormat;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.DataHub;
import belrilor.biewang.sport.model.Place2;

public final class PlaceAdapter extends BaseListAdapter {

    private double latitude;
    private double longitude;
    private ImageLoader imageLoader;
    private Place2 item;
    private PlaceViewHolder holder;

    public PlaceAdapter(Context context) {
        super(context);
    }

    public PlaceAdapter(Context context, ImageLoader imageLoader, double latitude, double longitude) {
        super(context);
        this.latitude = latitude;
        this.longitude = longitude;
        this.imageLoader = imageLoader;
    }

    /**
     * Affects only items whose distance has not been computed yet; distances already cached in
     * items are kept.
     */
    public final void setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final long getItemId(int position) {
        // The id is narrowed to int before being widened to long, so a value outside int range
        // wraps.
        Place2 item = (Place2) getItem(position);
        return item.id.intValue();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {

        item = (Place2) getItem(position);

        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.places_item, null);
            holder = new PlaceViewHolder();
            holder.nameView = ((TextView) convertView.findViewById(R.id.place_name));
            holder.addressView = ((TextView) convertView.findViewById(R.id.place_address));
            holder.distanceView = ((TextView) convertView.findViewById(R.id.distance));
            holder.badgeView = ((ImageView) convertView.findViewById(R.id.badge));
            holder.flagView = ((ImageView) convertView.findViewById(R.id.flag));
            holder.starView = ((ImageView) convertView.findViewById(R.id.star));
            holder.photoView = ((ImageView) convertView.findViewById(R.id.photo));

            convertView.setTag(holder);
        } else {
            holder = (PlaceViewHolder) convertView.getTag();
        }

        holder.nameView.setText(item.name);
        holder.addressView.setText(item.location.address);

        // A non-null distance is reused as already formatted text.
        if (item.distance == null) {
            // A zero coordinate on either side counts as unknown and shows "N+" without caching
            // anything, so the item is tried again on its next bind.
            if (item.location.latitude == 0 || item.location.longitude == 0 || latitude == 0
                    || longitude == 0) {
                holder.distanceView.setText("N+");
            } else {
                // distanceBetween writes the distance in metres into results[0]; 1500 m becomes
                // the text "1.50".
                float[] results = new float[2];
                Location.distanceBetween(latitude, longitude, item.location.latitude,
                        item.location.longitude, results);
                // distance in kilometres
                item.distance = new DecimalFormat("0.00").format(results[0] / 1000.0F);
                holder.distanceView.setText(String.format(
                        getContext().getString(R.string.places_distance), item.distance));
            }
        } else {
            holder.distanceView.setText(String.format(
                    getContext().getString(R.string.places_distance), item.distance));
        }

        // A non-empty photo name is appended to the fixed storage path and the badge is shown; an
        // empty name hides the badge and falls back to sport icons.
        if (item.photo.length() > 0) {
            imageLoader.displayImage("http://storage.example/place_img/" + item.photo, holder.photoView);
            holder.badgeView.setVisibility(View.VISIBLE);
        } else {
            holder.badgeView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.sportType)) {
                // A sport type containing a space counts as several sports and gets the combined
                // icon; "a b" splits into two parts.
                if (item.sportType.split(" ").length > 1) {
                    Bitmap bitmap = DataHub.loadBitmap(getContext(), "sport_icon_all.png");
                    holder.photoView.setImageBitmap(bitmap);
                } else {
                    // If the map lookup or the bitmap load throws, the catch shows the generic
                    // sport icon instead.
                    try {
                        Bitmap bitmap = DataHub.loadBitmap(getContext(),
                                (String) SportInfo.levelRatingMap.get(item.sportType));
                        holder.photoView.setImageBitmap(bitmap);
                    } catch (Exception e) {

                        Bitmap bitmap = DataHub.loadBitmap(getContext(), "sport_icon_other.png");
                        holder.photoView.setImageBitmap(bitmap);
                    }
                }
            } else {
                // With no photo and no sport type, the bundled logo is shown.
                holder.photoView.setImageResource(R.drawable.logo);
            }
        }

        return convertView;
    }
}
