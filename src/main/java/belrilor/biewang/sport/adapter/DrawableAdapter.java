/*
 * ArrayAdapter of Drawables, each shown as the background of the container inside a drawable_view
 * layout. setDrawables swaps in a whole new list by clearing the adapter and then adding each
 * item.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

import belrilor.biewang.sport.R;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class DrawableAdapter extends ArrayAdapter {
	
	private int itemSize;
	private ViewGroup container;

	public DrawableAdapter(Context context, int itemSize) {
		super(context, 0);
		
		this.itemSize = itemSize;
	}
	
	public final void setDrawables(List items) {
		 
		this.clear();
		// The cast requires every element to be a Drawable; any other type throws
		// ClassCastException partway through, after the clear.
		for (Drawable drawable : (List<Drawable>)items) {
			
			this.add(drawable);
		} 
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		Drawable drawable = (Drawable) getItem(position);
		
		// The background is applied only when a new view is inflated; a non-null convertView is
		// returned unchanged.
		if (convertView == null) {
			
			convertView = View.inflate(getContext(), R.layout.drawable_view, null);
			
			container = (ViewGroup) convertView.findViewById(R.id.container);
			container.setBackgroundDrawable(drawable);
		}
		
		return convertView;
	}
}
