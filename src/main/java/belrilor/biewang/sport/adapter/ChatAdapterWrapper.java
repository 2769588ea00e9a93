package belrilor.biewang.sport.adapter;

import com.easemob.EMCallBack;
import com.easemob.chat.EMMessage;

/**
 * Reports the sending of one message on its row: upload progress as a percentage, then the
 * outcome. Called on the sending thread, so each change is posted to the UI thread.
 */
final class ChatAdapterWrapper implements EMCallBack {
	final ChatMessageAdapter owner;
	private final EMMessage message;
	private final ChatRowViewHolder holder;

	ChatAdapterWrapper(ChatMessageAdapter owner, EMMessage message, ChatRowViewHolder holder) {
		this.owner = owner;
		this.message = message;
		this.holder = holder;
	}

	@Override
	public final void onSuccess() {
		owner.activity.runOnUiThread(new MessageStatusUpdater(owner, message, holder));
	}

	@Override
	public final void onError(int code, String error) {
		if (message.getType() == EMMessage.Type.IMAGE || message.getType() == EMMessage.Type.VIDEO) {
			owner.activity.runOnUiThread(new ShowFailedRunnable(this, holder));
		} else {
			owner.activity.runOnUiThread(new MessageStatusUpdater(owner, message, holder));
		}
	}

	@Override
	public final void onProgress(int progress, String status) {
		if (holder.progressText != null && message.getType() != EMMessage.Type.TXT && message.getType() != EMMessage.Type.LOCATION) {
			owner.activity.runOnUiThread(new ProgressTextUpdater(this, holder, progress));
		}
	}
}
