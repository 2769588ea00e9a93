/*
 * Dispatches clicks from ActionAdapter rows by view id and reads the value getView put in the
 * view's tag. Clicks made before setListener, or on other ids such as the avatar, do nothing.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;

import belrilor.biewang.sport.R;

final class ActionClickListener implements View.OnClickListener {

	final ActionAdapter owner;

	ActionClickListener(ActionAdapter owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		if (owner.listener != null) {
			switch (view.getId()) {
			case R.id.picture:
				owner.listener.onUrlSelected((String) view.getTag());
				break;
			case R.id.button:
				owner.listener.onIdSelected(((Integer) view.getTag())
						.intValue());
				break;
			default:
				break;
			}
		}
	}
}
