/*
 * Handles the reply to the image request made after the place is bound. With images, the first
 * one's password field goes to the data manager as the photo source and the list becomes
 * albumList; without, a drawable chosen by place type, or a default one, is shown.
 */
package belrilor.biewang.sport.activity;

import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.request.ApiException;
import belrilor.biewang.sport.model.Credential;

final class PlaceDetailImageCallback extends ActivityApiCallback {
	final PlaceDetailHelper holder;
	PlaceDetailImageCallback(PlaceDetailHelper holder, BaseActivity activity) { super(activity); this.holder = holder; }
	/**
	 * An empty reply hides loading and shows the activity's header container.
	 */
	@Override public final void onEmpty() {
		holder.activity.hideLoading();
		holder.activity.headerContainer.setVisibility(View.VISIBLE);
	}
	@Override public final void onException(Exception e) {
		holder.activity.hideLoading();
		super.onException(e);
	}
	@SuppressWarnings("unchecked")
	@Override public final void onData(Object data) {
		List<Credential> cs = (List<Credential>) data;
		if (cs != null && cs.size() > 0) {
			holder.activity.dataManager.displayImage(cs.get(0).password, holder.photoView);
			// The cast requires the reply list to be an ArrayList; any other List type throws
			// ClassCastException here.
			holder.albumList = (ArrayList<Credential>) cs;
		} else {
			// levelTextMap must map the place type to an Integer drawable id; an unmapped type
			// gives null, and unboxing it throws.
			if (!TextUtils.isEmpty(holder.activity.placeType))
				holder.photoView.setImageBitmap(BitmapFactory.decodeResource(holder.activity.getResources(), ((Integer) SportInfo.levelTextMap.get(holder.activity.placeType)).intValue()));
			else holder.photoView.setImageBitmap(BitmapFactory.decodeResource(holder.activity.getResources(), R.drawable.bws_def_img_zonghe));
		}
	}
	@Override public final void onApiError(ApiException e) {
		holder.activity.hideLoading();
		super.onApiError(e);
	}
}
