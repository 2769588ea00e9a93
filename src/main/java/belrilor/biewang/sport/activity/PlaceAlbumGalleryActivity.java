/*
 * Shows the serialized photo list from "instance" one image at a time in a CustomGallery, closing
 * the screen when the list is null or empty. The gallery opens at the index given as "id", which
 * defaults to 0. ScaledImageAdapter receives the screen width from metrics. Item taps go to
 * PlaceAlbumGalleryItemClickListener, and toggleActionBar switches the title bar between visible
 * and gone.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ScaledImageAdapter;
import belrilor.biewang.sport.widget.CustomGallery;

public class PlaceAlbumGalleryActivity  extends BaseActivity {

	private CustomGallery gallery;
	private ArrayList photos;
	private ScaledImageAdapter galleryAdapter;
	private int selectedIndex;
	
	@Override
	protected final void onInit() {
		super.onInit();

		photos = (ArrayList) getIntent().getSerializableExtra("instance");
		
		if (photos == null || photos.size() <= 0) {
			finish();
			return;
		}
		
		selectedIndex = getIntent().getIntExtra("id", 0);
		
		setContentView(R.layout.place_album_gallery);
		
		setupActionBar();
		
		galleryAdapter = new ScaledImageAdapter(this, metrics.widthPixels);
		galleryAdapter.addItems(photos);
		
		gallery = (CustomGallery) findViewById(R.id.gallery);
		gallery.setAdapter(galleryAdapter);
		gallery.setSelection(selectedIndex);
		gallery.setOnItemClickListener(itemClickListener);
		
    }
	
	/**
	 * 切换标题栏的显示与隐藏
	 */
	void toggleActionBar() {
		// Only VISIBLE and GONE are swapped; a bar that is INVISIBLE is left as it is.
		if (getActionBarView().getVisibility() == View.VISIBLE) {
			getActionBarView().setVisibility(View.GONE);
		} else if (getActionBarView().getVisibility() == View.GONE) {
			getActionBarView().setVisibility(View.VISIBLE);
		}
	}
	
	private AdapterView.OnItemClickListener itemClickListener = new PlaceAlbumGalleryItemClickListener(this);
}
