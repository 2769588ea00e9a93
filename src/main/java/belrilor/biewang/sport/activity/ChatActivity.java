package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.ImageMessageBody;
import com.easemob.chat.LocationMessageBody;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.easemob.util.VoiceRecorder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ChatMessageAdapter;
import belrilor.biewang.sport.adapter.ResourceNameAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ChatContact;

/**
 * One-to-one chat ("chatType" 1, "instance" = ChatContact) or team group chat ("chatType" 2,
 * "id" = group id) over the chat service: history 20 at a time when scrolled to the top, text with
 * emoji, press-to-talk voice, a picture or the current location; long-press menu and resend of a
 * failed message come back through onActivityResult.
 */
public class ChatActivity extends BaseActivity {
	static final int REQUEST_CODE_MAP = 1;
	static final int REQUEST_CODE_CONTEXT_MENU = 3;
	static final int REQUEST_CODE_LOCAL = 19;
	private static final int EXPRESSION_COUNT = 35;

	int chatType;
	String chatId;
	EMConversation conversation;
	boolean isLoadingMore;
	boolean hasMoreMessages = true;

	ListView messageList;
	ChatMessageAdapter messageAdapter;
	View loadingView;
	ImageLoader imageLoader;

	EditText inputEdit;
	/** Switches to voice input. */
	View voiceToggle;
	View sendButton;
	/** Switches back to the keyboard; visible while in voice input. */
	View expressionPanel;
	/** The panel under the input bar (emoji grid and attach buttons). */
	View faceLayout;
	/** The emoji button. */
	View voiceLayout;
	/** The emoji button while the panel is open. */
	View voiceAnimView;
	/** The emoji grid. */
	View attachLayout;
	/** The picture and location buttons. */
	View sendLayout;
	private View editLayout;
	private View talkButton;

	View recordOverlay;
	TextView recordTip;
	ImageView voiceIcon;
	Drawable[] voiceFrames;
	VoiceRecorder voiceRecorder;

	private ChatNewMessageReceiver newMessageReceiver;
	private ChatAckReceiver ackReceiver;
	private final View.OnClickListener clickListener = new ChatInputClickListener(this);

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_chat);
		setupActionBar();
		imageLoader = ImageLoader.getInstance(this);
		chatType = getIntent().getIntExtra("chatType", 1);
		if (chatType == 1) {
			ChatContact contact = (ChatContact) getIntent().getSerializableExtra("instance");
			chatId = contact.username;
			getActionBarView().setTitle(contact.nickname == null ? contact.username : contact.nickname);
		} else {
			chatId = getIntent().getStringExtra("id");
			getActionBarView().setTitle(R.string.title_group_chat);
		}
		getActionBarView().addRightItem(new ChatActionItem(this, getString(R.string.button_send)));

		messageList = (ListView) findViewById(R.id.list);
		loadingView = findViewById(R.id.pb_load_more);
		inputEdit = (EditText) findViewById(R.id.et_sendmessage);
		editLayout = findViewById(R.id.edittext_layout);
		voiceToggle = findViewById(R.id.btn_set_mode_voice);
		expressionPanel = findViewById(R.id.btn_set_mode_keyboard);
		talkButton = findViewById(R.id.btn_press_to_speak);
		sendButton = findViewById(R.id.btn_send);
		faceLayout = findViewById(R.id.more);
		voiceLayout = findViewById(R.id.iv_emoticons_normal);
		voiceAnimView = findViewById(R.id.iv_emoticons_checked);
		attachLayout = findViewById(R.id.ll_face_container);
		sendLayout = findViewById(R.id.ll_btn_container);
		recordOverlay = findViewById(R.id.recording_container);
		recordTip = (TextView) findViewById(R.id.recording_hint);
		voiceIcon = (ImageView) findViewById(R.id.mic_image);

		voiceFrames = new Drawable[] { getResources().getDrawable(R.drawable.record_animate_01),
				getResources().getDrawable(R.drawable.record_animate_02),
				getResources().getDrawable(R.drawable.record_animate_03),
				getResources().getDrawable(R.drawable.record_animate_04),
				getResources().getDrawable(R.drawable.record_animate_05),
				getResources().getDrawable(R.drawable.record_animate_06),
				getResources().getDrawable(R.drawable.record_animate_07),
				getResources().getDrawable(R.drawable.record_animate_08),
				getResources().getDrawable(R.drawable.record_animate_09),
				getResources().getDrawable(R.drawable.record_animate_10),
				getResources().getDrawable(R.drawable.record_animate_11),
				getResources().getDrawable(R.drawable.record_animate_12),
				getResources().getDrawable(R.drawable.record_animate_13),
				getResources().getDrawable(R.drawable.record_animate_14) };
		voiceRecorder = new VoiceRecorder(new ChatFaceHandler(this));

		List names = new ArrayList();
		for (int i = 1; i <= EXPRESSION_COUNT; i++) {
			names.add("ee_" + i);
		}
		names.add("delete_expression");
		ResourceNameAdapter expressionAdapter = new ResourceNameAdapter(this, names);
		GridView expressionGrid = (GridView) findViewById(R.id.gridview);
		expressionGrid.setAdapter(expressionAdapter);
		expressionGrid.setOnItemClickListener(new ExpressionClickListener(this, expressionAdapter));

		inputEdit.addTextChangedListener(new ChatInputWatcher(this));
		inputEdit.setOnClickListener(clickListener);
		talkButton.setOnTouchListener(new VoiceRecordTouchListener(this));
		voiceToggle.setOnClickListener(clickListener);
		expressionPanel.setOnClickListener(clickListener);
		sendButton.setOnClickListener(clickListener);
		voiceLayout.setOnClickListener(clickListener);
		voiceAnimView.setOnClickListener(clickListener);
		findViewById(R.id.btn_picture).setOnClickListener(clickListener);
		findViewById(R.id.btn_location).setOnClickListener(clickListener);
		messageList.setOnScrollListener(new ChatHistoryScrollListener(this, (byte) 0));
		messageList.setOnTouchListener(new ChatTouchListener(this));

		conversation = EMChatManager.getInstance().getConversation(chatId);
		conversation.resetUnreadMsgCount();
		new ChatMessagesCallback(this, this).onData(conversation.getAllMessages());
		messageList.setSelection(messageList.getCount() - 1);

		newMessageReceiver = new ChatNewMessageReceiver(this, (byte) 0);
		IntentFilter newMessageFilter = new IntentFilter(EMChatManager.getInstance().getNewMessageBroadcastAction());
		// above the message centre (4), so this screen sees its own chat's messages first
		newMessageFilter.setPriority(5);
		registerReceiver(newMessageReceiver, newMessageFilter);
		ackReceiver = new ChatAckReceiver(this);
		IntentFilter ackFilter = new IntentFilter(EMChatManager.getInstance().getAckMessageBroadcastAction());
		ackFilter.setPriority(5);
		registerReceiver(ackReceiver, ackFilter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(newMessageReceiver);
		unregisterReceiver(ackReceiver);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (messageAdapter != null) {
			messageAdapter.refresh();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		conversation.resetUnreadMsgCount();
	}

	void markNoMoreMessages() {
		hasMoreMessages = false;
	}

	void onLoadMoreFinished() {
		isLoadingMore = false;
	}

	/** Hides the soft keyboard. */
	void resetInputState() {
		InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		if (getCurrentFocus() != null) {
			manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/** Voice input: the talk button replaces the text field. */
	void showVoiceMode() {
		resetInputState();
		editLayout.setVisibility(View.GONE);
		faceLayout.setVisibility(View.GONE);
		voiceToggle.setVisibility(View.GONE);
		expressionPanel.setVisibility(View.VISIBLE);
		sendButton.setVisibility(View.GONE);
		talkButton.setVisibility(View.VISIBLE);
	}

	/** Keyboard input. */
	void showKeyboardMode() {
		editLayout.setVisibility(View.VISIBLE);
		faceLayout.setVisibility(View.GONE);
		expressionPanel.setVisibility(View.GONE);
		talkButton.setVisibility(View.GONE);
		inputEdit.requestFocus();
		if (TextUtils.isEmpty(inputEdit.getText())) {
			voiceToggle.setVisibility(View.VISIBLE);
			sendButton.setVisibility(View.GONE);
		} else {
			voiceToggle.setVisibility(View.GONE);
			sendButton.setVisibility(View.VISIBLE);
		}
	}

	/** Opens or closes the panel with the emoji grid and the attach buttons. */
	void toggleFacePanel(boolean open) {
		if (open) {
			resetInputState();
			showKeyboardMode();
			faceLayout.setVisibility(View.VISIBLE);
			attachLayout.setVisibility(View.VISIBLE);
			sendLayout.setVisibility(View.VISIBLE);
			voiceLayout.setVisibility(View.INVISIBLE);
			voiceAnimView.setVisibility(View.VISIBLE);
		} else {
			faceLayout.setVisibility(View.GONE);
			voiceLayout.setVisibility(View.VISIBLE);
			voiceAnimView.setVisibility(View.INVISIBLE);
		}
	}

	private EMMessage createMessage(EMMessage.Type type) {
		EMMessage message = EMMessage.createSendMessage(type);
		if (chatType == 2) {
			message.setChatType(EMMessage.ChatType.GroupChat);
		}
		message.setReceipt(chatId);
		return message;
	}

	/** Adds the message to the conversation; the adapter sends it when it draws the row. */
	private void addAndShow(EMMessage message) {
		conversation.addMessage(message);
		messageAdapter.refresh();
		messageList.setSelection(messageList.getCount() - 1);
		setResult(RESULT_OK);
	}

	/** Sends the text of the input field; an empty text sends nothing. */
	void sendMessage() {
		String content = inputEdit.getText().toString();
		if (content.trim().length() == 0) {
			return;
		}
		EMMessage message = createMessage(EMMessage.Type.TXT);
		message.addBody(new TextMessageBody(content));
		addAndShow(message);
		inputEdit.setText("");
	}

	void sendVoice(String path, String seconds) {
		File file = new File(path);
		if (!file.exists()) {
			return;
		}
		EMMessage message = createMessage(EMMessage.Type.VOICE);
		message.addBody(new VoiceMessageBody(file, Integer.parseInt(seconds)));
		addAndShow(message);
	}

	void sendPicture(String path) {
		File file = new File(path);
		if (!file.exists()) {
			showToast(R.string.cant_find_pictures);
			return;
		}
		EMMessage message = createMessage(EMMessage.Type.IMAGE);
		message.addBody(new ImageMessageBody(file));
		addAndShow(message);
	}

	void sendLocation(double latitude, double longitude, String address) {
		EMMessage message = createMessage(EMMessage.Type.LOCATION);
		message.addBody(new LocationMessageBody(address, latitude, longitude));
		addAndShow(message);
	}

	void pickPicture() {
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_CODE_LOCAL);
	}

	void pickLocation() {
		startActivityForResult(new Intent(this, BaiduMapActivity.class), REQUEST_CODE_MAP);
	}

	private String pathOf(Uri uri) {
		if ("file".equals(uri.getScheme())) {
			return uri.getPath();
		}
		Cursor cursor = getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		if (cursor == null) {
			return uri.getPath();
		}
		try {
			return cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			cursor.close();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
			if (data == null) {
				return;
			}
			EMMessage message = messageAdapter.getMessage(data.getIntExtra("position", -1));
			switch (resultCode) {
				case 1: // copy
					ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
					clipboard.setText(((TextMessageBody) message.getBody()).getMessage());
					break;
				case 2: // delete
					conversation.removeMessage(message.getMsgId());
					messageAdapter.refresh();
					break;
				default: // forward: no screen to pick a receiver exists
					break;
			}
			return;
		}
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		switch (requestCode) {
			case 5:
			case 6:
			case 7:
			case 8:
			case 10:
			case 14: // resend a failed message
				int position = data.getIntExtra("position", -1);
				messageAdapter.getMessage(position).status = EMMessage.Status.CREATE;
				messageAdapter.refresh();
				messageList.setSelection(position);
				break;
			case REQUEST_CODE_LOCAL:
				if (data != null && data.getData() != null) {
					String path = pathOf(data.getData());
					if (path != null) {
						sendPicture(path);
					}
				}
				break;
			case REQUEST_CODE_MAP:
				String address = data.getStringExtra("address");
				if (address != null && address.length() > 0) {
					sendLocation(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0), address);
				} else {
					showToast(R.string.unable_to_get_location);
				}
				break;
			default:
				break;
		}
	}
}
