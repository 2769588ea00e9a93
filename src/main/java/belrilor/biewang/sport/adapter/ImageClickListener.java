/*
 * Opens the full-size image viewer for a tapped chat image and, for an unread one-to-one received
 * message, sends a read receipt. The constructor captures the adapter, the local path, the message
 * and the remote path. onClick prefers the local file and otherwise gives the viewer what it needs
 * to fetch the image.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;

import java.io.File;

import belrilor.biewang.sport.activity.ShowBigImageActivity;

final class ImageClickListener implements View.OnClickListener {

	final ChatMessageAdapter	owner;
	private String				localPath;
	private EMMessage			message;
	private final String		remotePath;

	ImageClickListener(final ChatMessageAdapter owner, final String localPath, final EMMessage message,
			final String remotePath) {
		this.owner = owner;
		this.localPath = localPath;
		this.message = message;
		this.remotePath = remotePath;
	}

	@Override
	public final void onClick(final View v) {
		System.err.println("image view on click");
		final Intent intent = new Intent(this.owner.activity, ShowBigImageActivity.class);
		final File file = new File(this.localPath);
		// An image already on disk reaches the viewer as a file Uri; otherwise the viewer gets the
		// body's secret and the remote path to fetch it.
		if (file.exists()) {
			final Uri uri = Uri.fromFile(file);
			intent.putExtra("uri", uri);
			System.err.println("here need to check why download everytime");
		} else {
			final ImageMessageBody body = (ImageMessageBody) this.message
					.getBody();
			intent.putExtra("secret", body.getSecret());
			intent.putExtra("remotepath", this.remotePath);
		}
		if ((this.message != null) && (this.message.direct == EMMessage.Direct.RECEIVE)
				&& !this.message.isAcked && (this.message.getChatType() != EMMessage.ChatType.GroupChat)) {
			// The flag is set before the call, so a second tap does not ack again even if the ack
			// throws; a failure is only printed, and the viewer still opens.
			this.message.isAcked = true;
			try {
				EMChatManager.getInstance().ackMessageRead(this.message.getFrom(), this.message.getMsgId());
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
		this.owner.activity.startActivity(intent);
	}
}
