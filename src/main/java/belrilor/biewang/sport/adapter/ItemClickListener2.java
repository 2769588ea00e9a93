/*
 * Handles clicks on images in BitmapItemAdapter's left-type rows by passing rightViewType to
 * selectListener, doing nothing when no listener is set.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;

final class ItemClickListener2 implements View.OnClickListener {

		ItemClickListener2(BitmapItemAdapter a) {
			
			owner = a;
		}

		final BitmapItemAdapter owner;
		
		@Override
		public final void onClick(View v) {

			if (owner.selectListener != null) {

				owner.selectListener.onSelect(owner.rightViewType);
			}
		}
	}
