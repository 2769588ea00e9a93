/*
 * Opens the video player for a tapped chat video and, for an unread one-to-one received message,
 * sends a read receipt. The local file, remote URL and secret all come from the message's video
 * body.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.VideoMessageBody;

import java.io.File;

import belrilor.biewang.sport.activity.ShowVideoActivity;

final class VideoClickListener implements View.OnClickListener {
    final ChatMessageAdapter owner;

    private final EMMessage message;

    VideoClickListener(final ChatMessageAdapter owner, final EMMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onClick(final View v) {
        final VideoMessageBody videoBoby = (VideoMessageBody) this.message
                .getBody();
        System.err.println("video view is on click");
        final Intent intent = new Intent(this.owner.activity, ShowVideoActivity.class);
        final File file = new File(videoBoby.getLocalUrl());
        // A video already on disk is passed as a file Uri; otherwise the player gets the secret
        // and remote URL to fetch it.
        if (file.exists()) {
            final Uri uri = Uri.fromFile(file);
            intent.putExtra("uri", uri);
        } else {
            intent.putExtra("secret", videoBoby.getSecret());
            intent.putExtra("remotepath", videoBoby.getRemoteUrl());
        }
        if (this.message != null
                && this.message.direct == EMMessage.Direct.RECEIVE
                && !this.message.isAcked
                && this.message.getChatType() != EMMessage.ChatType.GroupChat) {
            // The flag is set before the call, so a second tap does not ack again; a failing ack
            // is only printed, and the player still opens.
            this.message.isAcked = true;
            try {
                EMChatManager.getInstance().ackMessageRead(
                        this.message.getFrom(), this.message.getMsgId());
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        this.owner.activity.startActivity(intent);
    }
}
