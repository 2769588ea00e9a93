/*
 * Opens NewsDetailActivity for a selected post id. It starts it for a result under
 * NewsHotActivity.requestCode so the detail screen can hand data back.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.adapter.OnIdSelectListener;

final class NewsHotItemClickListener implements OnIdSelectListener {
	final NewsHotActivity activity;

	NewsHotItemClickListener(NewsHotActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onIdSelect(int id) {
		activity.startActivityForResult(
				new Intent(activity.getSelf(), NewsDetailActivity.class)
						.putExtra("id", id),
				NewsHotActivity.requestCode);
	}
}
