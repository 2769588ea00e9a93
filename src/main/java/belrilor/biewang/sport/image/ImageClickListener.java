/*
 * Click handler that LocalImageLoadTask attaches to a loaded chat image. On click it opens
 * ShowBigImageActivity with either a file Uri or a remote path, both read from the owning task.
 * For a received message that is not yet acked, it first marks the message acked and sends a read
 * receipt.
 */
package belrilor.biewang.sport.image;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage.Direct;

import java.io.File;

import belrilor.biewang.sport.activity.ShowBigImageActivity;

final class ImageClickListener implements View.OnClickListener {
	/**
	 * The owning task fills these fields in doInBackground, so they are already set when
	 * onPostExecute attaches this listener.
	 */
	final LocalImageLoadTask localImageLoadTask;

	ImageClickListener(LocalImageLoadTask localImageLoadTask) {
		this.localImageLoadTask = localImageLoadTask;
	}

	public final void onClick(View v) {
		// Until the task has recorded a local path, clicks do nothing.
		if (localImageLoadTask.localPath != null) {
			Intent intent = new Intent(localImageLoadTask.activity, ShowBigImageActivity.class);
			File file = new File(localImageLoadTask.remoteUrl);
			// If the file named by the task's remoteUrl exists, the viewer gets a "uri" extra;
			// otherwise it gets the "remotepath" extra.
			if (file.exists()) {
				Uri uri = Uri.fromFile(file);
				intent.putExtra("uri", uri);

			} else {
				intent.putExtra("remotepath", localImageLoadTask.remotePath);
			}
			// 返回值未使用
			localImageLoadTask.message.getChatType();
			if (localImageLoadTask.message != null
					&& localImageLoadTask.message.direct == Direct.RECEIVE
					&& !localImageLoadTask.message.isAcked) {
				// The flag is set before the receipt call, so a receipt call that throws is not
				// retried on a later click.
				localImageLoadTask.message.isAcked = true;
				// 发送已读回执
				try {
					EMChatManager.getInstance().ackMessageRead(
							localImageLoadTask.message.getFrom(),
							localImageLoadTask.message.getMsgId());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			localImageLoadTask.activity.startActivity(intent);
		}
	}
}
