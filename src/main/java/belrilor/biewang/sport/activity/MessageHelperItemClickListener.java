/*
 * Stores the tapped row in MessageHelperListActivity's selectedPosition, shifted down by one, and
 * then calls openSelectedItem. For example, tapping list position 3 stores adapter index 2, and
 * tapping the header stores -1.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

final class MessageHelperItemClickListener implements OnItemClickListener {
	final MessageHelperListActivity messageHelperListActivity;

	MessageHelperItemClickListener(MessageHelperListActivity messageHelperListActivity) {
		this.messageHelperListActivity = messageHelperListActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// the list has one header row
		this.messageHelperListActivity.selectedPosition = arg2 - 1;
		this.messageHelperListActivity.openSelectedItem();
	}

}
