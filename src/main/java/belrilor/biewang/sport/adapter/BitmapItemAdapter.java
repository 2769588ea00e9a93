/*
 * Shows Report rows in one of two layouts, picked by comparing report.type with the two view types
 * given to the constructor. Each row has an image, the "text" entry from report.extras, and
 * createdAt formatted by DateUtil. setImageUrls stores two URLs and starts a BitmapLoadTask, which
 * fills leftBitmap and rightBitmap and then refreshes the list. Until that finishes, rows are
 * given null bitmaps. Images in left-type rows get ItemClickListener2, which reports rightViewType
 * to selectListener.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Report;
import belrilor.biewang.sport.utils.DateUtil;

public final class BitmapItemAdapter extends BaseListAdapter {
	
	/**
	 * Filled by BitmapLoadTask and read by getView, so its value changes once the task completes.
	 */
	Bitmap leftBitmap;
	Bitmap rightBitmap;
	private int leftViewType;
	int rightViewType;
	OnItemSelectListener selectListener;

	public BitmapItemAdapter(Context context, int leftViewType, int rightViewType, OnItemSelectListener l) {
		
		super(context);
		
		this.leftViewType = leftViewType;
		this.rightViewType = rightViewType;
		
		selectListener = l;
	}
	
	/**
	 * Read by BitmapLoadTask in the background, so both URLs must be set before the task is
	 * executed.
	 */
	String leftImageUrl;
	String rightImageUrl;
	
	public final void setImageUrls(String left, String right) {
		
		leftImageUrl = left;
		rightImageUrl = right;
		
		// The 0 argument is ignored by BitmapLoadTask.doInBackground; each call starts a new task
		// that reloads both bitmaps.
		new BitmapLoadTask(this).execute(0);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		Report report = (Report) getItem(position);
		
		// A fresh view is inflated on every call and convertView is never reused, so each row gets
		// a new layout of the matching type.
		View view = null;
		
		if (report.type == leftViewType) {
			
			view = View.inflate(getContext(), R.layout.left_text_image, null);
		}
		else if (report.type == rightViewType) {
			
			view = View.inflate(getContext(), R.layout.right_text_image, null);
		}

		ImageView imageView = (ImageView) view.findViewById(R.id.image);
		TextView titleText = (TextView) view.findViewById(R.id.title);
		TextView subtitleText = (TextView) view.findViewById(R.id.time);
		
		if (report.type == leftViewType) {
			
			imageView.setImageBitmap(rightBitmap);
			imageView.setOnClickListener(imageClickListener);
		}
		else if (report.type == rightViewType) {
			
			imageView.setImageBitmap(leftBitmap);
		}
		
		titleText.setText((String) report.extras.get("text"));
		subtitleText.setText(DateUtil.formatDateTime(report.createdAt));

		return view;
	}

    /**
     * One shared listener serves every left-type row, because it reads state only from this
     * adapter and not from the clicked view.
     */
    private View.OnClickListener imageClickListener = new ItemClickListener2(this);
}
