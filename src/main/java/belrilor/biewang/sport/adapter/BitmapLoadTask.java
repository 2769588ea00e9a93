/*
 * Loads the owner adapter's two bitmaps off the UI thread. doInBackground fetches both URLs
 * through ImageCache and substitutes a bundled drawable for whichever comes back null.
 * onPostExecute then runs on the UI thread and calls notifyDataSetChanged, so the owner's rows
 * redraw with the new bitmaps.
 */
package belrilor.biewang.sport.adapter;

import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.data.ImageCache;

final class BitmapLoadTask extends AsyncTask{
	
	final BitmapItemAdapter owner;
	
	BitmapLoadTask(BitmapItemAdapter o) {	
		owner = o;
	}

	@Override
	protected final Object doInBackground(Object... params) {

		owner.leftBitmap = ImageCache.getBitmap(owner.leftImageUrl);
		owner.rightBitmap = ImageCache.getBitmap(owner.rightImageUrl);
		
		// Each side falls back on its own, so a missing left image never replaces a right image
		// that did load.
		if (owner.leftBitmap == null) {
			
			owner.leftBitmap = BitmapFactory.decodeResource(owner.getContext().getResources(), R.drawable.leftface);
		}
		
		if (owner.rightBitmap == null) {
			
			owner.rightBitmap = BitmapFactory.decodeResource(owner.getContext().getResources(), R.drawable.default_contact);
		}
		
		return null;
	}
	
	@Override
	protected final void onPostExecute(Object result) {

		super.onPostExecute((Void) result);

		owner.notifyDataSetChanged();
	}
}
