/*
 * Shows a single marker on a Baidu map, in one of two modes chosen by the "latitude" extra. With
 * no latitude, it centres on the app's current location and adds a send action. Through that
 * action, returnSelectedLocation hands a location back as the result. Otherwise it only shows the
 * latitude, longitude and address it was given. The MapView's pause, resume and destroy calls
 * follow the activity's own lifecycle.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

public class BaiduMapActivity extends BaseActivity {

	LatLng location;
	private MapView mapView;
	BaiduMap baiduMap;

	BitmapDescriptor markerIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.direction_arrow);

	InfoWindow infoWindow;

	String address;

	private BaiduMap.OnMapLoadedCallback mapLoadedListener = new BaiduMapLoadedListener(
			this);

	private BaiduMap.OnMarkerClickListener markerClickListener = new BaiduMarkerClickListener(
			this);

	private BaiduMap.OnMapClickListener mapClickListener = new BaiduMapClickListener(
			this);

	@Override
	protected final void onInit() {
		super.onInit();

		setContentView(R.layout.activity_baidu_map);

		setupActionBar();
		getActionBarView().setTitle(R.string.location);

		Intent intent = getIntent();

		double latitude = intent.getDoubleExtra("latitude", 0.0);
		// 0.0 stands for "not given", so a passed latitude of exactly zero also selects the
		// current-location mode.
		if (latitude == 0.0) {
			getActionBarView().addRightItem(
					new BaiduMapActionItem(this, "发送"));
			location = new LatLng(app.getLocation().latitude, app.getLocation().longitude);
			address = app.getLocation().address;
		} else {
			double longitude = intent.getDoubleExtra("longitude", 0.0);
			String s = intent.getStringExtra("address");

			location = new LatLng(latitude, longitude);
			address = s;
		}

		LatLng ll = location;

		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();

		OverlayOptions options = new MarkerOptions().position(ll).icon(
				markerIcon);
		baiduMap.addOverlay(options);

		MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
		baiduMap.setMapStatus(update);
		// Centring and zoom are separate status updates. The zoom to level 17 is applied after the
		// map moves to the marker.
		MapStatusUpdate zoom = MapStatusUpdateFactory.zoomTo(17f);
		baiduMap.setMapStatus(zoom);
		baiduMap.setOnMarkerClickListener(markerClickListener);
		baiduMap.setOnMapLoadedCallback(mapLoadedListener);
		baiduMap.setOnMapClickListener(mapClickListener);
	}

	/**
	 * Reads app.getLocation() again when called, not the location field. The result therefore
	 * holds the location current when send is pressed.
	 */
	public final void returnSelectedLocation() {
		Intent intent = getIntent();
		intent.putExtra("latitude", app.getLocation().latitude);
		intent.putExtra("longitude", app.getLocation().longitude);
		intent.putExtra("address", app.getLocation().address);
		setResult(RESULT_OK, intent);
		finish();
		// Called right after finish, so the closing screen uses the hold and push-bottom-out
		// animations.
		overridePendingTransition(R.anim.hold, R.anim.push_bottom_out);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// After this, mapView is destroyed and markerIcon is recycled, so neither may be used
		// again.
		mapView.onDestroy();
		markerIcon.recycle();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

}
