/*
 * Opens the comment list for the article shown in CmsDetailActivity, passing the article's id
 * under the "id" extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class CmsDetailCommentAction extends TextAction {

	final CmsDetailActivity activity;

	CmsDetailCommentAction(CmsDetailActivity activity, String text) {
		super(text);
		this.activity = activity;
	}

	@Override
	public void performAction(View view) {
		activity.getSelf().startActivity(new Intent(activity.getSelf(), CmsCommentListActivity.class).putExtra("id", activity.article.id));
	}
}
