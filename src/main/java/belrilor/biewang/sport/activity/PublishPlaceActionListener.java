package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

/**
 * Text action whose tap is handed to NewsPublishActivity.publish for the publishing activity.
 */
final class PublishPlaceActionListener extends TextAction {
	final NewsPublishActivity activity;

	PublishPlaceActionListener(NewsPublishActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public final void performAction(View view) {
		activity.publish();
	}
}
