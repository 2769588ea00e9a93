/*
 * Loads a single report into the detail screen. On success the Post is stored, the owner gets an
 * extra action, and a header holder is built and bound to the post. The comment list then gets its
 * header, adapter and listeners before the first comments are requested. An API error or exception
 * closes the screen after the base class handles it, so no empty detail page remains.
 */
package belrilor.biewang.sport.activity;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Post;
import belrilor.biewang.sport.request.ApiException;

final class ReporterDetailInfoCallback extends ActivityApiCallback {

	final ReporterDetailActivity activity;

	ReporterDetailInfoCallback(
			ReporterDetailActivity reportdetailactivity,
			BaseActivity baseactivity) {
		super(baseactivity);
		this.activity = reportdetailactivity;
	}

	@Override
	public final void onApiError(ApiException apiexception) {
		super.onApiError(apiexception);
		this.activity.finish();
	}

	@Override
	public final void onData(Object obj) {
		Post post = (Post) obj;
		this.activity.reportInfo = post;
		// the author viewing their own report gets the owner menu
		if (this.activity.reportInfo.userId == this.activity.app.userProfile.id
				.intValue()) {
			ReporterDetailActivity.addRightAction(activity);
		}
		this.activity.headerHolder = new ReporterDetailHeaderHolder(
				activity);
		this.activity.headerHolder.inflateView();
		this.activity.headerHolder.bindView(this.activity.reportInfo);
		// The header is added before setAdapter, which older ListView versions require. The false
		// argument keeps the header from being selectable.
		this.activity.commentList.addHeaderView(
				this.activity.headerHolder.rootView, null, false);
		this.activity.commentList.setAdapter(this.activity.commentAdapter);
		this.activity.commentList
				.setRefreshListener(this.activity.pagingListener);
		this.activity.commentList
				.setOnItemClickListener(this.activity.itemClickListener);
		this.activity.commentList
				.setOnItemLongClickListener(this.activity.itemLongClickListener);
		// Comments are requested only after the adapter and refresh listener are in place.
		ReporterDetailActivity.loadComments(activity);
	}

	@Override
	public final void onException(Exception exception) {
		super.onException(exception);
		this.activity.finish();
	}
}
