/*
 * Re-enables clicks on the report photo preview; ReportPostPhotoClickListener posts this task with
 * a 1000 ms delay after each tap.
 */
package belrilor.biewang.sport.activity;

final class ReportPostResetClickTask implements Runnable {

	final ReportPostPhotoClickListener owner;

	ReportPostResetClickTask(
			ReportPostPhotoClickListener reportpostphotoclicklistener) {
		owner = reportpostphotoclicklistener;
	}

	@Override
	public final void run() {
		owner.activity.picView.setClickable(true);
	}
}
