/*
 * Fetches the logged-in user's clubs by page number. Refresh resets page to 1 and sends the result
 * to reloader. Load-more requests the current page, which the data callbacks advance after each
 * full page of 24, and sends the result to loadMoreListener.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.widget.RefreshListener;

final class MyConcernedClubPagingListener implements RefreshListener {

	final MyConcernedClubActivity myConcernedClubActivity;

	MyConcernedClubPagingListener(MyConcernedClubActivity myConcernedClubActivity) {
		this.myConcernedClubActivity = myConcernedClubActivity;
	}

	@Override
	public void onRefresh() {
		// page is reset before the request, so a refresh always asks for the first page whatever
		// earlier loads advanced it to.
		this.myConcernedClubActivity.page = 1;
		this.myConcernedClubActivity.app.services.match
				.listClubsByUid(this.myConcernedClubActivity.app.userProfile.id, this.myConcernedClubActivity.page, this.myConcernedClubActivity.reloader);
	}

	@Override
	public void onLoadMore() {
		this.myConcernedClubActivity.app.services.match
				.listClubsByUid(this.myConcernedClubActivity.app.userProfile.id, this.myConcernedClubActivity.page, this.myConcernedClubActivity.loadMoreListener);
	}

}
