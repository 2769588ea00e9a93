/*
 * Title-bar text action that opens the reply composer for the current post. It passes the post id
 * as "id" and starts the screen with request code 3076, so the reply result comes back under that
 * code.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.widget.TextAction;

final class BBSDetailReplyAction extends TextAction {
    final BBSDetailActivity activity;

    BBSDetailReplyAction(BBSDetailActivity activity, String text) {
        super(text);
        this.activity = activity;
    }

    @Override
    public final void performAction(View view) {
        activity.startActivityForResult(new Intent(activity
                .getSelf(),
                BBSReplyActivity.class)
                .putExtra("id",
                        activity.post.id),
                3076);
    }
}
