/*
 * Runnable posted to the download handler on failure: it closes the progress dialog, then cancels
 * the download service.
 */
package belrilor.biewang.sport.activity;

final class DownloadCancelTask implements Runnable {

	final CommDownloadActivity activity;

	DownloadCancelTask(CommDownloadActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.progressDialog.cancel();

		activity.cancelService();
	}
}
