/*
 * Reacts to a tap on a row of the match detail list. It reads the Course at that position from the
 * list view's own adapter and requests the BBS title keyed by the course's capacity field,
 * replying to shareCallback.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import belrilor.biewang.sport.model.Course;

final class MatchDetailItemClickListener implements OnItemClickListener {
	final MatchDetailActivity activity;

	MatchDetailItemClickListener(MatchDetailActivity matchDetailActivity) {
		activity = matchDetailActivity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Going through parent.getAdapter() keeps the position matched to the adapter the list
		// view actually holds, including any header wrapping.
		Course course = (Course) parent.getAdapter().getItem(position);
		activity.app.services.match.getBbsTitle(course.capacity, activity.shareCallback);
	}
}
