/*
 * Opens ReporterDetailActivity for a report tapped in the user's own report list, passing the Post
 * id as the id extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Post;

final class ReportMyItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final ReportMyActivity activity;

	ReportMyItemClickListener(ReportMyActivity reportmyactivity) {
		this.activity = reportmyactivity;
	}

	@Override
	public final void onItemClick(AdapterView adapterview, View view, int i,
			long l) {
		// The list position is shifted down by one to index the adapter: position 1 gives the
		// first post and position 5 the fifth.
		Post post = (Post) activity.reportAdapter.getItem(i - 1);
		activity.startActivity((new Intent(activity.getSelf(),
				ReporterDetailActivity.class)).putExtra("id", post.id));
	}
}
