/*
 * Opens UserProfileActivity for a user tapped on the report detail screen. The int from the
 * adapter callback is passed as the userId extra itself, not as a list position.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.adapter.OnItemClickListener;

final class ReporterDetailUserClickListener implements OnItemClickListener {

	final ReporterDetailActivity activity;

	ReporterDetailUserClickListener(ReporterDetailActivity reportdetailactivity) {
		this.activity = reportdetailactivity;
	}

	@Override
	public final void onItemClick(int i) {
		this.activity.startActivity((new Intent(this.activity.getSelf(),
				UserProfileActivity.class)).putExtra("userId", i));
	}
}
