/*
 * Drives two accounts against the stub chat server and checks the message centre. In the first
 * test one account's message shows on the other account's centre row with an unread count, and
 * reading it clears the count. In the second, with the server stopped, the centre shows its error
 * banner and lists no conversations.
 */
package belrilor.biewang.sport;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.MessageCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message centre. */
public class MessagesCenterTest extends MessagesTestCase {

    @Test
    public void aConversationReadInTheChatLosesItsBadge() throws Exception {
        startChat(LI);
        send(chatFromProfile(2), "明天见");
        // Waits until the server holds exactly this one message before switching accounts, so the
        // WANG account has something to receive.
        idleUntil(() -> server.rows("chat_messages").size() == 1);

        DefaultMainActivity main = startChat(WANG);
        awaitConversation("1");
        MessageCenterActivity centre = messageCentre(main);
        idleUntil(() -> AppHost.visibleTexts(centre).contains("明天见"));
        // The "1" is the unread badge for the single message; the same text must vanish once the
        // conversation is read.
        assertTrue(AppHost.visibleTexts(centre).contains("1"));
        ChatActivity chat = openFirstConversation(centre, "李明");
        // Returns from the chat to the centre as a close would, with RESULT_CANCELED and no data;
        // the centre has to refresh its rows for the badge to go.
        answer(centre, chat.getIntent(), android.app.Activity.RESULT_CANCELED, null);
        idleUntil(() -> !AppHost.visibleTexts(centre).contains("1"));
        assertTrue(AppHost.visibleTexts(centre).contains("李明"));
    }

    @Test
    public void aBannerTellsWhenTheChatServerCannotBeReached() throws Exception {
        startChat(LI);
        // The server is stopped only after the account is up, so the centre opens with no chat
        // server to reach.
        server.stop();
        MessageCenterActivity centre = open(MessageCenterActivity.class, new Intent());
        View banner = centre.findViewById(R.id.header_bar);
        idleUntil(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("连接不到聊天服务器", ((TextView) centre.findViewById(R.id.empty_text)).getText().toString());
        assertFalse(AppHost.visibleTexts(centre).contains("李明"));
    }
}
