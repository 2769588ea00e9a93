/*
 * Shows one place on a Baidu map with a marker. The place arrives serialized as "instance". If it
 * is missing, has a zero latitude or longitude, or lacks a name or address, the screen closes
 * before any layout. Otherwise setupLocation stores the LatLng and the address, and a marker using
 * markerIcon is placed there. The map is then centered on that point and zoomed to level 17, and
 * the marker, click and load listeners built with this activity are attached. The MapView follows
 * the activity's pause, resume and destroy calls.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Place2;

public class PlaceMapActivity extends BaseActivity {

	private MapView mapView;
	BaiduMap baiduMap;
	LatLng placeLatLng;
	InfoWindow infoWindow;
	
	String placeAddress;
	Place2 place;
	
	@Override
	protected final void onInit() {
		super.onInit();

		place = (Place2) getIntent().getSerializableExtra("instance");

		// A coordinate of exactly 0 is treated as unset, so such a place ends the screen.
		if (place == null || place.location.latitude == 0 || place.location.longitude == 0 
				|| TextUtils.isEmpty(place.name) || TextUtils.isEmpty(place.location.address)) {
			finish();
			return;
		}

		setContentView(R.layout.place_map);
		
		setupActionBar();

		getActionBarView().setTitle(place.name);

		setupLocation(place.location.latitude, place.location.longitude, place.location.address);

		mapView = (MapView) findViewById(R.id.mapview);

		baiduMap = mapView.getMap();  
		// placeLatLng must already have been set by setupLocation, since the marker is positioned
		// from it.
		MarkerOptions ooA = new MarkerOptions().position(placeLatLng).icon(markerIcon);
		baiduMap.addOverlay(ooA);
		
		baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(placeLatLng));
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17));//设置缩放
		baiduMap.setOnMarkerClickListener(markerClickListener);
	
		baiduMap.setOnMapLoadedCallback(mapLoadedListener);
		baiduMap.setOnMapClickListener(mapClickListener);
    }

	/**
	 * 初始化目标点
	 */
	void setupLocation(double lat, double lng, String address) {
        //设置标记的经纬度
		placeLatLng = new LatLng(lat, lng);

		placeAddress = address;
		
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 百度地图销毁
		if (mapView != null) {
			mapView.onDestroy();
		}

		// markerIcon is created at construction, so it exists and is recycled even when onInit
		// ended early; in that case mapView is null, which the check above covers.
		markerIcon.recycle();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Forwarding pause and resume keeps the map view in step with the activity.
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		
	}

	BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);

	private BaiduMap.OnMapLoadedCallback mapLoadedListener = new PlaceMapLoadedListener(this);
	
	private BaiduMap.OnMarkerClickListener markerClickListener = new PlaceMarkerClickListener(this);
	
	private BaiduMap.OnMapClickListener mapClickListener = new PlaceMapClickListener(this);
}
