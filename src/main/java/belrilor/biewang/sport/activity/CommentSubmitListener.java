/*
 * Posts a comment on an activity when the submit action fires. The input text, the user id and the
 * activity id are packed into a Transfer and checked by CommentValidator. Only a passing request
 * shows the action bar progress and is sent to the comment-post endpoint, where
 * ActivityCommentPostCallback handles the reply.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Transfer;
import belrilor.biewang.sport.request.ActivityApi;
import belrilor.biewang.sport.request.ObjectRequest;
import belrilor.biewang.sport.validation.CommentValidator;
import belrilor.biewang.sport.widget.TextAction;

final class CommentSubmitListener extends TextAction {

	final ActivityCommentActivity activity;

	CommentSubmitListener(ActivityCommentActivity activity, String tip) {
		super(tip);
		this.activity = activity;
	}

	@Override
	public final void performAction(View v) {
		// Disabled at once so repeated taps send nothing extra. It is re-enabled when validation
		// fails, and the view is handed to ActivityCommentPostCallback.
		v.setEnabled(false);
		// Transfer is reused as a carrier: to holds the user id, from holds the activity id and
		// status holds the comment text. The same fields feed the request parameters below.
		Transfer request = new Transfer();
		request.to = activity.app.userProfile.id;
		request.from = activity.activityId;
		request.status = activity.commentInput.getText().toString();
		CommentValidator validator = new CommentValidator(request);
		if (!validator.validate(activity.getSelf())) {
			activity.getSelf().showToast(validator.getMessage());
			v.setEnabled(true);
			return;
		}
		activity.getActionBarView().showProgress();
		activity.getActionBarView().setTitle(R.string.message_submitting);
		ActivityApi activityApi = activity.app.services.activity;
		ActivityCommentPostCallback callback = new ActivityCommentPostCallback(this, activity, v);
		String url = ActivityApi.buildUrl("activity/comment/post/");
		// activity_id is the decimal text of from, so activity 42 sends "42", and content is the
		// raw input text.
		Map<String, String> params = new HashMap<String, String>();
		params.put("activity_id", String.valueOf(request.from));
		params.put("content", request.status);
		new ObjectRequest(activityApi, url, params, callback).execute3();
	}
}
