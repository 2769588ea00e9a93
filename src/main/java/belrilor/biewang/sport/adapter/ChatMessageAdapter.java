/*
 * Draws a chat conversation as list rows. Each message maps to a layout by direction, and a holder
 * caches the row's views. The holder's visible section depends on the message type. getView resets
 * the shared parts, such as the time, avatar and sender name, and then fills the type section
 * through the matching show method. For sent messages, it sets the status icons according to the
 * send status. rowTimers keeps at most one progress timer per holder, so a reused row stops
 * updating the message it showed before. refresh reloads the list from the chat manager's
 * conversation.
 */
package belrilor.biewang.sport.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VideoMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.DateUtils;
import com.easemob.util.LatLng;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import belrilor.biewang.sport.Applicationc;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.image.LocalImageLoadTask;
import belrilor.biewang.sport.image.ThumbnailLoadTask;
import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.utils.SmileUtils;
import belrilor.biewang.sport.utils.ThumbPath;

/**
 * The rows of a chat: the messages of the conversation, received ones on the left and sent ones on
 * the right. A sent message that was never sent (status CREATE) is sent when its row is drawn.
 */
public final class ChatMessageAdapter extends BaseAdapter {
	/** Rows older than this after the one above them show their time. */
	private static final long TIME_GAP = 60 * 1000;

	/**
	 * The screen that runs UI updates posted by the progress and send callbacks.
	 */
	final Activity activity;
	final Context context;
	private final ImageLoader imageLoader;
	private final String username;
	private List<EMMessage> messages;
	private final String chatId;
	private final LayoutInflater inflater;
	/**
	 * Taken once at construction. A later profile change shows up only in a new adapter.
	 */
	private final String myAvatar;
	private final String otherAvatar;
	/** The progress timer that updates each row, if any. */
	private final Map<ChatRowViewHolder, Timer> rowTimers = new HashMap<ChatRowViewHolder, Timer>();

	public ChatMessageAdapter(BaseActivity activity, ImageLoader imageLoader, String username, List<EMMessage> messages,
			String chatId) {
		this.activity = activity;
		this.context = activity;
		this.imageLoader = imageLoader;
		this.username = username;
		this.messages = messages;
		this.chatId = chatId;
		this.inflater = LayoutInflater.from(activity);
		this.myAvatar = ((Applicationc) activity.getApplication()).userProfile.avatar;
		Object contact = activity.getIntent().getSerializableExtra("instance");
		// The other avatar comes from the screen's "instance" extra. It stays null when that extra
		// is not a ChatContact, for example in a group chat opened another way.
		this.otherAvatar = contact instanceof ChatContact ? ((ChatContact) contact).avatar : null;
	}

	public EMMessage getMessage(int position) {
		return messages.get(position);
	}

	/** Re-reads the conversation and redraws. */
	public void refresh() {
		// The list is replaced with a new reference, so the list passed to the constructor is no
		// longer read afterwards.
		messages = EMChatManager.getInstance().getConversation(chatId).getAllMessages();
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// There are two layouts per message type, received and sent, so getItemViewType always
		// falls below this count.
		return EMMessage.Type.values().length * 2;
	}

	@Override
	public int getItemViewType(int position) {
		EMMessage message = messages.get(position);
		// An example is type ordinal 2 when sent, which gives 2 × 2 + 1 = 5. A recycled view
		// therefore always matches both the direction and the type section that createHolder made
		// visible.
		return message.getType().ordinal() * 2 + (message.direct == EMMessage.Direct.SEND ? 1 : 0);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		EMMessage message = messages.get(position);
		boolean sent = message.direct == EMMessage.Direct.SEND;
		ChatRowViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(sent ? R.layout.row_chat_sent : R.layout.row_chat_received, null);
			holder = createHolder(convertView, message.getType());
			convertView.setTag(holder);
		} else {
			holder = (ChatRowViewHolder) convertView.getTag();
		}
		// The holder may have been drawing another message with a running timer. That timer is
		// stopped before the row is rebound.
		Timer oldTimer = rowTimers.remove(holder);
		if (oldTimer != null) {
			oldTimer.cancel();
		}

		holder.timeText.setVisibility(View.GONE);
		// The check is strictly greater. Messages 90000 ms apart show a time, while messages
		// exactly 60000 ms apart do not. The first row always shows its time.
		if (position == 0 || message.getMsgTime() - messages.get(position - 1).getMsgTime() > TIME_GAP) {
			holder.timeText.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
			holder.timeText.setVisibility(View.VISIBLE);
		}
		// The default avatar is set before the loader runs, so a recycled row does not briefly
		// show the previous person's picture.
		holder.iconView.setImageResource(R.drawable.ic_avatar_default);
		imageLoader.displayImage(sent ? myAvatar : otherAvatar, holder.iconView);
		// Only received group messages show the sender's id.
		if (!sent && message.getChatType() == EMMessage.ChatType.GroupChat) {
			holder.nameText.setText(message.getFrom());
			holder.nameText.setVisibility(View.VISIBLE);
		} else {
			holder.nameText.setVisibility(View.GONE);
		}

		switch (message.getType()) {
			case TXT:
				showText(message, holder, position);
				break;
			case IMAGE:
				showImage(message, holder, position);
				break;
			case VOICE:
				showVoice(message, holder, position);
				break;
			case LOCATION:
				showLocation(message, holder, position);
				break;
			case VIDEO:
				showVideo(message, holder, position);
				break;
			default:
				break;
		}

		if (sent) {
			// The label is INVISIBLE rather than GONE, so the bubble keeps its place whether or
			// not the message is acked.
			holder.labelText.setVisibility(message.isAcked ? View.VISIBLE : View.INVISIBLE);
			// A new listener is set on each bind, so the fail icon acts on the message currently
			// in the row.
			holder.failIcon.setOnClickListener(new ItemDialogClickListener(this, position, message));
			switch (message.status) {
				case SUCCESS:
					holder.progressBar.setVisibility(View.GONE);
					holder.failIcon.setVisibility(View.GONE);
					break;
				case FAIL:
					holder.progressBar.setVisibility(View.GONE);
					holder.failIcon.setVisibility(View.VISIBLE);
					break;
				case INPROGRESS:
					holder.progressBar.setVisibility(View.VISIBLE);
					holder.failIcon.setVisibility(View.GONE);
					// Only image and video rows poll their progress, every 500 ms starting at
					// once. The timer is stored so the next bind can cancel it.
					if (message.getType() == EMMessage.Type.IMAGE) {
						Timer timer = new Timer();
						timer.schedule(new ProgressTimerTask(this, holder, message, timer), 0, 500);
						rowTimers.put(holder, timer);
					} else if (message.getType() == EMMessage.Type.VIDEO) {
						Timer timer = new Timer();
						timer.schedule(new VideoProgressTimerTask(this, holder, message, timer), 0, 500);
						rowTimers.put(holder, timer);
					}
					break;
				// Any other status, such as CREATE, starts sending here. A redraw while the status
				// is unchanged would call sendMessage again.
				default:
					holder.progressBar.setVisibility(View.VISIBLE);
					holder.failIcon.setVisibility(View.GONE);
					// ChatAdapterWrapper reports progress and the outcome back to this holder on
					// the UI thread.
					EMChatManager.getInstance().sendMessage(message, new ChatAdapterWrapper(this, message, holder));
					break;
			}
		}
		return convertView;
	}

	private ChatRowViewHolder createHolder(View row, EMMessage.Type type) {
		ChatRowViewHolder holder = new ChatRowViewHolder();
		holder.timeText = (TextView) row.findViewById(R.id.timestamp);
		holder.iconView = (ImageView) row.findViewById(R.id.iv_userhead);
		holder.nameText = (TextView) row.findViewById(R.id.tv_userid);
		holder.progressBar = (ProgressBar) row.findViewById(R.id.pb_sending);
		holder.failIcon = (ImageView) row.findViewById(R.id.msg_status);
		holder.labelText = (TextView) row.findViewById(R.id.tv_ack);
		// The id of the row section for this type. Only that section is made visible, so each view
		// type shows a single content area.
		int part;
		switch (type) {
			case TXT:
				part = R.id.row_text;
				// progressText holds the message text for text rows and the address for location
				// rows. It holds the percentage only for image and video rows.
				holder.progressText = (TextView) row.findViewById(R.id.tv_chatcontent);
				break;
			case IMAGE:
				part = R.id.rl_picture;
				holder.imageView = (ImageView) row.findViewById(R.id.iv_sendPicture);
				holder.progressText = (TextView) row.findViewById(R.id.percentage);
				break;
			case VOICE:
				part = R.id.row_voice;
				holder.imageView = (ImageView) row.findViewById(R.id.iv_voice);
				holder.durationText = (TextView) row.findViewById(R.id.tv_length);
				holder.thumbView = (ImageView) row.findViewById(R.id.iv_unread_voice);
				break;
			case LOCATION:
				part = R.id.ll_location;
				holder.progressText = (TextView) row.findViewById(R.id.tv_location);
				break;
			// Types not listed above, such as video, use the video section.
			default:
				part = R.id.chatting_click_area;
				holder.imageView = (ImageView) row.findViewById(R.id.chatting_content_iv);
				holder.playIcon = (ImageView) row.findViewById(R.id.chatting_status_btn);
				holder.durationText = (TextView) row.findViewById(R.id.chatting_length_iv);
				holder.bubbleLayout = (LinearLayout) row.findViewById(R.id.chatting_video_data_area);
				holder.progressText = (TextView) row.findViewById(R.id.video_percentage);
				break;
		}
		row.findViewById(part).setVisibility(View.VISIBLE);
		return holder;
	}

	private void showText(EMMessage message, ChatRowViewHolder holder, int position) {
		TextMessageBody body = (TextMessageBody) message.getBody();
		// Smiley codes in the text are turned into images, which is why the SPANNABLE buffer type
		// is used.
		holder.progressText.setText(SmileUtils.getSmiledText(context, body.getMessage()), TextView.BufferType.SPANNABLE);
		holder.progressText.setOnLongClickListener(new TextLongClickListener(this, position));
	}

	private void showImage(EMMessage message, ChatRowViewHolder holder, int position) {
		ImageMessageBody body = (ImageMessageBody) message.getBody();
		// The percentage is visible only while the send is in progress.
		holder.progressText.setVisibility(message.status == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE);
		holder.imageView.setImageResource(R.drawable.default_image);
		holder.imageView.setOnClickListener(new ImageClickListener(this, String.valueOf(body.getLocalUrl()), message,
				body.getRemoteUrl()));
		holder.imageView.setOnLongClickListener(new ImageLongClickListener(this, position));
		// a received picture shows its thumbnail ("th" + name beside it) until the picture itself is fetched
		String localPath = String.valueOf(body.getLocalUrl());
		String thumbnail = message.direct == EMMessage.Direct.RECEIVE ? ThumbPath.thumbPath(localPath) : localPath;
		new LocalImageLoadTask().execute(thumbnail, localPath, body.getRemoteUrl(),
				message.getChatType(), holder.imageView, activity, message);
	}

	private void showVoice(EMMessage message, ChatRowViewHolder holder, int position) {
		VoiceMessageBody body = (VoiceMessageBody) message.getBody();
		// The length is shown with a trailing '"', for example 7 becomes 7".
		holder.durationText.setText(body.getLength() + "\"");
		holder.imageView.setImageResource(message.direct == EMMessage.Direct.RECEIVE ? R.drawable.chatfrom_voice_playing
				: R.drawable.chatto_voice_playing);
		holder.imageView.setOnClickListener(new VoicePlayer(message, holder.imageView, holder.thumbView, context, activity,
				username));
		holder.imageView.setOnLongClickListener(new VoiceLongClickListener(this, position));
		if (holder.thumbView != null) {
			// The unread mark appears only on received voice messages that are not acked yet.
			holder.thumbView.setVisibility(message.direct == EMMessage.Direct.RECEIVE && !message.isAcked ? View.VISIBLE
					: View.INVISIBLE);
		}
	}

	private void showLocation(EMMessage message, ChatRowViewHolder holder, int position) {
		LocationMessageBody body = (LocationMessageBody) message.getBody();
		holder.progressText.setText(body.getAddress());
		holder.progressText.setOnClickListener(new MapClickListener(this, new LatLng(body.getLatitude(), body.getLongitude()),
				body.getAddress()));
		holder.progressText.setOnLongClickListener(new LocationLongClickListener(this, position));
	}

	private void showVideo(EMMessage message, ChatRowViewHolder holder, int position) {
		VideoMessageBody body = (VideoMessageBody) message.getBody();
		holder.progressText.setVisibility(message.status == EMMessage.Status.INPROGRESS ? View.VISIBLE : View.GONE);
		holder.imageView.setImageResource(R.drawable.default_image);
		holder.bubbleLayout.setOnClickListener(new VideoClickListener(this, message));
		holder.imageView.setOnLongClickListener(new VideoLongClickListener(this, position));
		// The default image set above stays until ThumbnailLoadTask replaces it from the local or
		// remote source.
		new ThumbnailLoadTask().execute(String.valueOf(body.getLocalUrl()), body.getRemoteUrl(), holder.imageView, activity,
				message);
	}
}
