/*
 * Callback for the chat's initial message load. On data it builds a ChatMessageAdapter from the
 * result list, the image loader, the user profile id as a string and chatId, then attaches it to
 * the message list. On an exception or an API error it runs the base handling and then finishes
 * the activity.
 */
package belrilor.biewang.sport.activity;

import com.easemob.chat.EMMessage;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.adapter.ChatMessageAdapter;
import belrilor.biewang.sport.request.ApiException;

/**
 * Load data callback
 */
final class ChatMessagesCallback extends ActivityApiCallback {
    final ChatActivity chatActivity;

    ChatMessagesCallback(ChatActivity activity, BaseActivity baseActivity) {
        super(baseActivity);
        chatActivity = activity;
    }

    @Override
    public final void onException(Exception e) {
        super.onException(e);
        chatActivity.finish();
    }

    @Override
    public final void onData(Object data) {
        // The result is cast unchecked to a list of EMMessage.
        chatActivity.messageAdapter = new ChatMessageAdapter(chatActivity.getSelf(), chatActivity.imageLoader, String.valueOf(chatActivity.app.userProfile.id), (List<EMMessage>) data, chatActivity.chatId);
        chatActivity.messageList.setAdapter(chatActivity.messageAdapter);
    }

    @Override
    public final void onApiError(ApiException apiException) {
        super.onApiError(apiException);
        chatActivity.finish();
    }
}
