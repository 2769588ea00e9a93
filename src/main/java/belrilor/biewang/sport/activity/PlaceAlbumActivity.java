/*
 * Shows a place's photos in a grid. The photo list comes serialized in the "instance" extra, and a
 * null or empty list closes the screen before any layout is set. The photos fill a BannerAdapter
 * that uses the shared ImageLoader, and the grid gets click and scroll listeners built with this
 * activity.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import java.util.ArrayList;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.BannerAdapter;
import belrilor.biewang.sport.com.ImageLoader;

public class PlaceAlbumActivity extends BaseActivity {

	private GridView albumGrid;
	ArrayList photos;
	private BannerAdapter albumAdapter;
	ImageLoader dataManager;

	@Override
	protected final void onInit() {
		super.onInit();

		photos = (ArrayList) getIntent().getSerializableExtra("instance");
		if (photos == null || photos.size() <= 0) {
			finish();
			return;
		}
		
		setContentView(R.layout.place_album);

		setupActionBar();
		
		dataManager = ImageLoader.getInstance(this);
		
		albumAdapter = new BannerAdapter(this, dataManager);
		// Items are added before the adapter is attached, so the grid's first layout already holds
		// every photo.
		albumAdapter.addItems(photos);
		
		albumGrid = (GridView) findViewById(R.id.gridview);
		albumGrid.setOnItemClickListener(itemClickListener);
		albumGrid.setAdapter(albumAdapter);
		albumGrid.setOnScrollListener(scrollListener);
    }
	
	private AdapterView.OnItemClickListener itemClickListener = new PlaceAlbumItemClickListener(this);
	AbsListView.OnScrollListener scrollListener = new PlaceAlbumScrollListener(this);
}
