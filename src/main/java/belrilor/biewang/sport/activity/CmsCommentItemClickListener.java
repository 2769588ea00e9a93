/*
 * Opens the comment compose screen for a tapped comment, passing the comment as "instance" and the
 * article id as "id", and waits for a result.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Transaction;

final class CmsCommentItemClickListener implements AdapterView.OnItemClickListener {
    final CmsCommentListActivity activity;

    CmsCommentItemClickListener (CmsCommentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The adapter index is the list position minus one. Request code 3076 is the same one
        // CmsCommentPostAction uses.
        Transaction comment = (Transaction) activity.commentAdapter.getItem(i - 1);
        activity.getSelf().startActivityForResult(new Intent(activity.getSelf(),
                CmsCommentPostActivity.class).
                        putExtra("instance", comment).
                        putExtra("id", activity.articleId), 3076);

    }
}
