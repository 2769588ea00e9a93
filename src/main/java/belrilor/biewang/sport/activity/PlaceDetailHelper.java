/*
 * Holds the views and callbacks of the place detail screen and fills them in. loadPlace shows
 * loading and requests the place; PlaceDetailCallback stores the reply on the activity, calls
 * bindPlace, then requests the images, whose callback sets the photo and albumList. initViews must
 * run before bindPlace, which writes straight into the views it finds.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.model.Credential;

final class PlaceDetailHelper {
	final PlaceDetailActivity activity;
	/**
	 * The listeners and callbacks built here share this helper, so the click listeners read the
	 * views and albumList that the callbacks fill.
	 */
	PlaceDetailHelper(PlaceDetailActivity activity) {
		this.activity = activity;
		contactClickListener = new PlaceDetailClickListener(this);
		albumClickListener = new PlaceDetailAlbumClickListener(this);
		detailCallback = new PlaceDetailCallback(this, activity);
		imageCallback = new PlaceDetailImageCallback(this, activity);
	}
	TextView nameView, addressView, locationView, phoneView, introView;
	ImageView photoView;
	View introLayout;
	View.OnClickListener contactClickListener, albumClickListener;
	ResponseCallback detailCallback, imageCallback;
	ArrayList<Credential> albumList;

	/**
	 * Requires activity.place to be set with a non-null location. An empty phone or location
	 * address shows a placeholder and gets no click listener, so tapping it does nothing; the
	 * intro block is made visible only when there is an intro.
	 */
	static void bindPlace(PlaceDetailHelper holder) {
		holder.nameView.setText(holder.activity.place.name);
		holder.addressView.setText(holder.activity.place.address);
		if (!TextUtils.isEmpty(holder.activity.place.phone)) {
			holder.phoneView.setText(holder.activity.place.phone);
			holder.phoneView.setOnClickListener(holder.contactClickListener);
		} else {
			holder.phoneView.setText("暂无");
			holder.phoneView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.bws_icon_phone, 0, 0, 0);
		}
		if (!TextUtils.isEmpty(holder.activity.place.location.address)) {
			holder.locationView.setText(holder.activity.place.location.address);
			holder.locationView.setOnClickListener(holder.contactClickListener);
		} else {
			holder.locationView.setText("暂无");
		}
		if (!TextUtils.isEmpty(holder.activity.place.intro)) {
			holder.introLayout.setVisibility(View.VISIBLE);
			holder.introView.setText(holder.activity.place.intro);
		}
		holder.photoView.setOnClickListener(holder.albumClickListener);
	}

	/**
	 * Every view is looked up inside the activity's commentView.
	 */
	static void initViews(PlaceDetailHelper holder) {
		holder.photoView = (ImageView) holder.activity.commentView.findViewById(R.id.imageView1);
		holder.nameView = (TextView) holder.activity.commentView.findViewById(R.id.text_name);
		holder.addressView = (TextView) holder.activity.commentView.findViewById(R.id.text_type);
		holder.phoneView = (TextView) holder.activity.commentView.findViewById(R.id.text_phone);
		holder.locationView = (TextView) holder.activity.commentView.findViewById(R.id.text_address);
		holder.introView = (TextView) holder.activity.commentView.findViewById(R.id.text_desc);
		holder.introLayout = holder.activity.commentView.findViewById(R.id.bottom);
	}

	static void loadPlace(PlaceDetailHelper holder) {
		holder.activity.showLoading(R.string.loading);
		holder.activity.app.services.place.getPlace(holder.activity.placeId, holder.detailCallback);
	}
}
