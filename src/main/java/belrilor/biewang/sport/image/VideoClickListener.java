/*
 * Click handler for a video thumbnail that opens ShowVideoActivity. If the video body's local file
 * exists, the activity gets a file Uri; otherwise it gets the remote URL and secret. For a
 * received, unacked message it first sends a read receipt.
 */
package belrilor.biewang.sport.image;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage.Direct;
import com.easemob.chat.VideoMessageBody;

import java.io.File;

import belrilor.biewang.sport.activity.ShowVideoActivity;

final class VideoClickListener implements View.OnClickListener {
	final ThumbnailLoadTask load;

	VideoClickListener(ThumbnailLoadTask load) {
		this.load = load;
	}

	public final void onClick(View v) {
		if (load.localPath != null) {
			// The body is cast to VideoMessageBody, so this listener fits only messages carrying a
			// video body.
			VideoMessageBody videoBody = (VideoMessageBody) load.message
					.getBody();
			Intent intent = new Intent(load.activity, ShowVideoActivity.class);
			File video = new File(videoBody.getLocalUrl());
			if (video.exists()) {
				Uri uri = Uri.fromFile(video);
				intent.putExtra("uri", uri);
			} else {
				intent.putExtra("remotepath", videoBody.getRemoteUrl());
				// The remote case needs both the URL and its secret as separate extras.
				intent.putExtra("secret", videoBody.getSecret());
			}
			if (load.message != null
					&& load.message.direct == Direct.RECEIVE
					&& !load.message.isAcked) {
				// Setting the flag before the call means a receipt that throws is not sent again
				// on later clicks.
				load.message.isAcked = true;
				// 发送已读回执
				try {
					EMChatManager.getInstance().ackMessageRead(
							load.message.getFrom(), load.message.getMsgId());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			load.activity.startActivity(intent);
		}
	}

}
