/*
 * Downloads a file on a worker thread. It GETs the URL, reports the content length and the running
 * byte count to the activity's handler, and writes the body to fileName through StorageHelper. It
 * then installs the file with CommDownloadActivity.installApk. A protocol or I/O failure posts
 * DownloadCancelTask instead.
 */
package belrilor.biewang.sport.activity;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import belrilor.biewang.sport.utils.StorageHelper;

final class FileDownloadThread extends Thread {

	final CommDownloadActivity activity;

	private final String url;

	private final String fileName;

	FileDownloadThread(CommDownloadActivity activity, String url, String fileName) {
		super();
		this.activity = activity;
		this.url = url;
		this.fileName = fileName;
	}

	@Override
	public void run() {
		HttpClient client = new DefaultHttpClient();
		HttpGet get = new HttpGet(url);

		try {
			HttpResponse response = client.execute(get);
			HttpEntity entity = response.getEntity();

			long length = entity.getContentLength();
			// The total is sent before any reading, so the dialog's maximum is set ahead of any
			// progress.
			activity.handler.sendMessage(activity.handler.obtainMessage(DownloadProgressHandler.MAX, (int) length, 0));

			InputStream stream = entity.getContent();
			FileOutputStream output = null;
			try {
			if (null != stream) {
				output = StorageHelper.openOutput(activity.getSelf(), fileName);

				int current = 0;
				// The buffer holds 10 KB, so three full reads report 10240, 20480 and then 30720.
				byte[] buffer = new byte[1024 * 10];
				while (true) {
					// Checked before each read. An interrupt aborts the request and returns, which
					// skips installApk, while the finally block still closes the streams.
					if (isInterrupted()) {
						get.abort();
						return;
					}
					int subLength = stream.read(buffer);
					if (subLength == -1) {
						break;
					}

					output.write(buffer, 0, subLength);

					current += subLength;
					activity.handler.sendMessage(activity.handler.obtainMessage(DownloadProgressHandler.PROGRESS, current, 0));
				}
			}

			if (output != null) {
				output.flush();
				output.close();
			}
			} finally {
				if (output != null) {
					output.close();
				}
				if (stream != null) {
					stream.close();
				}
			}

			// Runs on this worker thread, and only after the streams are closed.
			CommDownloadActivity.installApk(activity);
		} catch (ClientProtocolException e) {
			e.printStackTrace();
			activity.handler.post(new DownloadCancelTask(activity));
		} catch (IOException e) {
			e.printStackTrace();
			activity.handler.post(new DownloadCancelTask(activity));
		}
	}
}
