/*
 * Click handler for tagged views. It reads the clicked view's String tag, ignores clicks when the
 * tag is null or the owner has no callback, strips one leading "@", and unboxes the tag's entry in
 * the owner's idToPosition map.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;

 final class TagClickListener implements View.OnClickListener {

		TagClickListener(ImageListAdapter c) {
			
			owner = c;
		}
		
		final ImageListAdapter owner;
		
		@Override
		public final void onClick(View v) {

	        String tag = (String) v.getTag();
	        if (tag != null) {
	        	
	    		if (owner.callback != null) {

					if (tag.startsWith("@")) {

						tag = tag.substring(1);
					}
					
		    		((Integer) owner.idToPosition.get(tag)).intValue();

		    		OnItemClickListener listener = owner.callback;
				}
	    	}
		}

	}
