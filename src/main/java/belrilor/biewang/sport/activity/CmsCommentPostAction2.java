/*
 * Submits a comment for the current article. The tapped view is disabled, and the user id, article
 * id and input text are packed into a Transaction and checked by TopicValidator. A valid comment
 * is posted to the cms/comment_post/ endpoint, and CommentPostCallback handles the reply.
 */
package belrilor.biewang.sport.activity;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Transaction;
import belrilor.biewang.sport.request.NewsApi;
import belrilor.biewang.sport.request.ObjectRequest;
import belrilor.biewang.sport.validation.TopicValidator;
import belrilor.biewang.sport.widget.TextAction;

final class CmsCommentPostAction2 extends TextAction {

	final CmsCommentPostActivity activity;

	CmsCommentPostAction2(CmsCommentPostActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public void performAction(View view) {
		// The view stays disabled for the whole request. It is re-enabled here when validation
		// fails, or by CommentPostCallback on the empty outcome.
		view.setEnabled(false);

		Transaction transaction = new Transaction();
		transaction.fee = activity.app.userProfile.id;
		transaction.amount = activity.articleId;
		transaction.note = activity.contentInput.getText().toString();

		TopicValidator topicValidator = new TopicValidator(transaction);
		if (!topicValidator.validate(activity.getSelf())) {
			activity.getSelf().showToast(topicValidator.getMessage());
			view.setEnabled(true);
			return;
		}

		// Progress and title are set only after validation passes, and CommentPostCallback
		// restores the title afterwards.
		activity.getActionBarView().showProgress();
		activity.getActionBarView().setTitle(R.string.msg_submitting);

		NewsApi api = activity.app.services.news;
		int amount = transaction.amount;
		String note = transaction.note;
		CommentPostCallback callback = new CommentPostCallback(this, activity, view);
		String url = NewsApi.buildUrl("cms/comment_post/");
		Map params = new HashMap<String, String>();
		params.put("cms_id", String.valueOf(amount));
		params.put("content", note);
		new ObjectRequest(api, url, params, callback).execute();
	}
}
