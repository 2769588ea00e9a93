/*
 * Opens the detail screen for a tapped report and expects a result back. Request code 3104 lets
 * the activity match the reply, which the detail callbacks set as code 3841 with an "instance"
 * extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Post;

final class ReporterMainItemClickListener implements AdapterView.OnItemClickListener {
	final ReporterMainActivity activity;

	ReporterMainItemClickListener(ReporterMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// The item is fetched from the list's own adapter by position, so any header rows that
		// adapter wraps are taken into account.
		Post post = (Post) parent.getAdapter().getItem(position);
		Intent intent = new Intent(this.activity.getSelf(),
				ReporterDetailActivity.class);
		intent.putExtra("id", post.id);
		this.activity.startActivityForResult(intent, 3104);
	}
}
