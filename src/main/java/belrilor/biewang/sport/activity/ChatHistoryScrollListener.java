/*
 * Loads earlier chat messages from the local database when the list comes to rest at its top. A
 * page of 20 is requested before the msgId of the adapter's first message, using the single-chat
 * or group loader according to chatType. The activity's isLoadingMore and hasMoreMessages flags
 * gate the load, and markNoMoreMessages and onLoadMoreFinished report the outcome back.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AbsListView;

import com.easemob.chat.EMMessage;

import java.util.List;

/**
 * Get more messages
 */
final class ChatHistoryScrollListener implements AbsListView.OnScrollListener {
    final ChatActivity chatActivity;

    private ChatHistoryScrollListener(ChatActivity activity) {
        chatActivity = activity;
    }

    /**
     * The byte parameter is not read; this is the package-visible entry point, and it forwards to
     * the private constructor.
     */
    ChatHistoryScrollListener(ChatActivity activity, byte unused) {
        this(activity);
    }

    @Override
    public final void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // whether scroll to top
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Three gates: the first row is visible, no load is already running, and more
                // history is still expected.
                if (view.getFirstVisiblePosition() == 0 && !chatActivity.isLoadingMore && chatActivity.hasMoreMessages) {
                    chatActivity.loadingView.setVisibility(View.VISIBLE);
                    List<EMMessage> messages;
                    try {
                        // chatType 1 selects the single-chat loader, and any other value uses the
                        // group loader.
                        if (chatActivity.chatType == 1) { // single
                            // chat
                            messages = chatActivity.conversation.loadMoreMsgFromDB(chatActivity.messageAdapter.getMessage(0).getMsgId(), 20);
                        } else { // group chat
                            messages = chatActivity.conversation.loadMoreGroupMsgFromDB(chatActivity.messageAdapter.getMessage(0).getMsgId(), 20);
                        }
                    } catch (Exception e1) {
                        chatActivity.loadingView.setVisibility(View.GONE);
                        return;
                    }
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                    }

                    // Fewer than 20 results means history is exhausted; for example, 7 loaded
                    // messages select position 6 and then mark no more.
                    if (messages.size() != 0) {
                        // messages were loaded
                        chatActivity.messageAdapter.notifyDataSetChanged();
                        chatActivity.messageList.setSelection(messages.size() - 1);
                        if (messages.size() != 20) {
                            chatActivity.markNoMoreMessages();
                        }
                    } else {
                        chatActivity.markNoMoreMessages();
                    }
                    chatActivity.loadingView.setVisibility(View.GONE);
                    chatActivity.onLoadMoreFinished();
                }
                break;
        }
    }

}
