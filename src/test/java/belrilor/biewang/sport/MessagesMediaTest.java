/*
 * Covers what a chat offers beyond plain sending: a received picture opened at full size, the
 * long-press menu's copy and delete, and the emoji grid's insert and delete. Messages go between
 * the LI and WANG accounts through the stub server. Its chat_messages and chat_mailbox tables show
 * what was sent and what was acknowledged.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Test;

import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.activity.ContextMenuActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.ShowBigImageActivity;
import belrilor.biewang.sport.utils.SmileUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The chat media viewers, the chat's message menu and emoji grid. */
public class MessagesMediaTest extends MessagesTestCase {

    @Test
    public void aReceivedPictureIsFetchedInFullWhenTappedAndItsSenderHearsItWasSeen() throws Exception {
        startChat(LI);
        ChatActivity chat = chatFromProfile(2);
        chat.findViewById(R.id.btn_picture).performClick();
        // The picker's result is handed straight back to the chat, with a file URI as its data.
        answer(chat, nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("goal.png"))));
        idleUntil(() -> server.rows("chat_messages").size() == 1);

        DefaultMainActivity main = startChat(WANG);
        awaitConversation("1");
        ChatActivity received = openFirstConversation(messageCentre(main), "李明");
        ImageView thumbnail = picture((ListView) received.findViewById(R.id.list));
        idleUntil(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        thumbnail.performClick();
        Intent full = nextStarted();
        // The viewer's intent carries no uri extra, so the full picture is not passed in as a
        // local file.
        assertNull(full.getParcelableExtra("uri"));
        ShowBigImageActivity viewer = (ShowBigImageActivity) AppHost.open(full);
        ImageView image = (ImageView) viewer.findViewById(R.id.image);
        idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == 64);
        // A tap on the image must finish the viewer.
        image.performClick();
        assertTrue(viewer.isFinishing());
        // Seeing the picture stores an ack in chat_mailbox owned by "1", the same id the
        // receiver's conversation was awaited on.
        idleUntil(() -> server.rows("chat_mailbox").size() == 1);
        assertEquals("ack", server.rows("chat_mailbox").get(0).getString("kind"));
        assertEquals("1", server.rows("chat_mailbox").get(0).getString("owner"));
    }

    @Test
    public void aLongPressedTextCanBeCopiedOrDeleted() throws Exception {
        startChat(LI);
        ChatActivity chat = chatFromProfile(2);
        send(chat, "集合时间改到九点");
        idleUntil(() -> server.rows("chat_messages").size() == 1);
        ListView list = (ListView) chat.findViewById(R.id.list);
        // Waits for one laid-out child so inRow has a row to find.
        idleUntil(() -> list.getChildCount() == 1);

        // A long press starts ContextMenuActivity; tapping menu_copy and returning its result to
        // the chat puts the text on the clipboard.
        inRow(list, R.id.row_text, R.id.tv_chatcontent).performLongClick();
        Intent copyMenu = nextStarted();
        ContextMenuActivity menu = (ContextMenuActivity) AppHost.open(copyMenu);
        tapText(menu, menu.getString(R.string.menu_copy));
        answer(chat, copyMenu, menu);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("集合时间改到九点", clipboard.getText().toString());

        // Each long press starts a new menu activity, so the second one is caught and opened
        // afresh.
        inRow(list, R.id.row_text, R.id.tv_chatcontent).performLongClick();
        Intent deleteMenu = nextStarted();
        ContextMenuActivity second = (ContextMenuActivity) AppHost.open(deleteMenu);
        tapText(second, second.getString(R.string.menu_delete));
        answer(chat, deleteMenu, second);
        // After delete, both the open list and a newly opened chat with the same user are empty,
        // so the message is gone from more than the screen.
        assertEquals(0, list.getAdapter().getCount());
        ChatActivity again = chatFromProfile(2);
        assertEquals(0, ((ListView) again.findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void anEmojiIsTypedAsItsCodeAndDeletedAsAWhole() throws Exception {
        startChat(LI);
        ChatActivity chat = chatFromProfile(2);
        chat.findViewById(R.id.iv_emoticons_normal).performClick();
        GridView grid = (GridView) chat.findViewById(R.id.gridview);
        EditText input = (EditText) chat.findViewById(R.id.et_sendmessage);
        // Cell 0 types the code SmileUtils.ee_1 into the input, drawn through exactly one
        // ImageSpan.
        grid.performItemClick(null, 0, 0);
        assertEquals(SmileUtils.ee_1, input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        input.append("好");
        // The last cell deletes: the first press removes the typed 好, and the second removes the
        // whole emoji code at once rather than one character.
        grid.performItemClick(null, grid.getCount() - 1, 0);
        assertEquals(SmileUtils.ee_1, input.getText().toString());
        grid.performItemClick(null, grid.getCount() - 1, 0);
        assertEquals("", input.getText().toString());
    }
}
