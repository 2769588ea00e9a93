package belrilor.biewang.sport.activity;

import com.easemob.cloud.CloudOperationCallback;

import java.io.File;

/**
 * 视频下载回调: progress and the finished file reach the screen on the UI thread.
 */
final class VideoDownloadCallback implements CloudOperationCallback {

	final ShowVideoActivity activity;

	VideoDownloadCallback(ShowVideoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onSuccess(String result) {
		activity.runOnUiThread(new VideoPrepareTask(this));
	}

	@Override
	public final void onError(String msg) {
		// A failed transfer leaves no partial file behind.
		File file = new File(activity.videoPath);
		if (file.exists()) {
			file.delete();
		}
	}

	@Override
	public final void onProgress(int progress) {
		activity.runOnUiThread(new VideoProgressTask2(this, progress));
	}
}
