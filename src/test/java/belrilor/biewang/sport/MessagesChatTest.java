/*
 * Runs the chat screen end to end against the stub server; each test polls a table such as
 * chat_messages to know a send has been stored. Tests call startChat with one account and then the
 * other, so one account's sends become the other's conversation, notice and message-centre row.
 * Screens a tap would start are caught with nextStarted or openNext, and their results are fed
 * back to the chat with answer, which keeps every step under the test's control.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.List;

import belrilor.biewang.sport.activity.AlertDialogActivity;
import belrilor.biewang.sport.activity.BaiduMapActivity;
import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.activity.CoachDetailActivity;
import belrilor.biewang.sport.activity.CoachListActivity;
import belrilor.biewang.sport.activity.DefaultLoadActivity;
import belrilor.biewang.sport.activity.MatchTeamInfoActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.MessageCenterActivity;
import belrilor.biewang.sport.model.TeamInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chat screen. */
public class MessagesChatTest extends MessagesTestCase {

    @Test
    public void textPictureAndLocationReachTheOtherUser() throws Exception {
        startChat(LI);
        ChatActivity chat = chatFromProfile(2);
        send(chat, "周六踢球吗？");
        // Each later step waits for the stored count to grow by one, so the three messages are
        // stored in a known order: text, picture, location.
        idleUntil(() -> server.rows("chat_messages").size() == 1);

        chat.findViewById(R.id.btn_picture).performClick();
        Intent pick = nextStarted();
        // The picture button starts a system pick; the test answers it with a file URI as the
        // picked data.
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        answer(chat, pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("pitch.png"))));
        idleUntil(() -> server.rows("chat_messages").size() == 2);

        chat.findViewById(R.id.btn_location).performClick();
        Intent mapRequest = nextStarted();
        // The map screen is opened from the captured request; tapping its first action item and
        // passing the map activity to answer sends its result back to the chat.
        BaiduMapActivity map = (BaiduMapActivity) AppHost.open(mapRequest);
        tapAction(map, 0);
        answer(chat, mapRequest, map);
        idleUntil(() -> server.rows("chat_messages").size() == 3);
        // Stored rows are read in send order: row 0 is the text to user "2", the id given to
        // chatFromProfile, and row 1 is the picture.
        sendsEnded(chat);
        List<JSONObject> sent = server.rows("chat_messages");
        assertEquals("2", sent.get(0).getString("to"));
        assertEquals("IMAGE", sent.get(1).getString("type"));
        // The location body's address is kept so the receiving chat can be checked for the same
        // text.
        String address = sent.get(2).getJSONObject("body").getString("address");

        DefaultMainActivity wang = startChat(WANG);
        // away from the chat: the SDK's notice with the app's texts; a tap starts the app
        ShadowNotificationManager notices = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // The content text counts senders and messages: one sender with three messages gives
        // 1个好友，发来了3条消息.
        idleUntil(() -> notices.size() == 1 && "1个好友，发来了3条消息".equals(
                String.valueOf(Shadows.shadowOf(notices.getAllNotifications().get(0)).getContentText())));
        Notification notice = notices.getAllNotifications().get(0);
        assertEquals("你收到一条新的聊天消息", notice.tickerText.toString());
        assertEquals(DefaultLoadActivity.class.getName(), Shadows.shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        MessageCenterActivity centre = messageCentre(wang);
        idleUntil(() -> AppHost.visibleTexts(centre).contains("李明"));
        List<String> row = AppHost.visibleTexts(centre);
        // The centre's row shows the unread count 3 and, because the last message is the location,
        // the a_location_from summary instead of any text.
        assertTrue(row.toString(), row.contains("3"));
        assertTrue(row.toString(), row.contains(centre.getString(R.string.a_location_from)));

        ChatActivity received = openFirstConversation(centre, "李明");
        idleUntil(() -> AppHost.visibleTexts(received).contains(address));
        assertTrue(AppHost.visibleTexts(received).contains("周六踢球吗？"));
        // Three rows, one for each of the text, picture and location messages.
        assertEquals(3, ((ListView) received.findViewById(R.id.list)).getCount());
        ImageView picture = picture((ListView) received.findViewById(R.id.list));
        // The wait is on the bitmap's width, so it passes only once a 64-pixel-wide picture is
        // shown in the row.
        idleUntil(() -> picture.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth() == 64);

        // the notice counts what is unread now: read chats drop out, on this account and the next one
        send(received, "好的");
        idleUntil(() -> server.rows("chat_messages").size() == 4);
        sendsEnded(received);
        // Every chat and the centre are closed and notices cleared, so the next notice is built
        // only from what arrives after this point.
        close(chat);
        close(centre);
        close(received);
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        startChat(LI);
        // The LI account has one unread message, the reply 好的; its own three sends are not
        // counted, so the text reads 1 and not 4.
        idleUntil(() -> notices.size() == 1 && "1个好友，发来了1条消息".equals(
                String.valueOf(Shadows.shadowOf(notices.getAllNotifications().get(0)).getContentText())));
        ChatActivity again = chatFromProfile(2);
        send(again, "几点？");
        idleUntil(() -> server.rows("chat_messages").size() == 5);
        close(again);
        ((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        // WANG read the first three in the opened chat, so only the new 几点？ counts, again giving 1
        // rather than 4.
        startChat(WANG);
        idleUntil(() -> notices.size() == 1 && "1个好友，发来了1条消息".equals(
                String.valueOf(Shadows.shadowOf(notices.getAllNotifications().get(0)).getContentText())));
    }

    @Test
    public void anEmptyTextIsNotSent() throws Exception {
        startChat(LI);
        ChatActivity chat = chatFromProfile(2);
        // A text made only of spaces.
        send(chat, "   ");
        // After the blank send and a further tap on the first action item, a second of running
        // must leave both the list and the server's table empty.
        tapAction(chat, 0);
        AppHost.runFor(1000);
        assertEquals(0, ((ListView) chat.findViewById(R.id.list)).getCount());
        assertEquals(0, server.rows("chat_messages").size());
    }

    @Test
    public void aFailedMessageIsSentAgainOnceConfirmed() throws Exception {
        startChat(LI);
        ChatActivity chat = chatFromProfile(2);
        // The port is kept so the server can be started again on the same address the app already
        // uses.
        int port = java.net.URI.create(server.baseUrl()).getPort();
        // With the server down the send fails, and the wait below needs the row's msg_status view
        // to be visible.
        server.stop();
        send(chat, "在吗？");
        ListView list = (ListView) chat.findViewById(R.id.list);
        idleUntil(() -> list.getChildCount() == 1
                && inRow(list, R.id.row_text, R.id.msg_status).getVisibility() == View.VISIBLE);

        server = stubserver.StubServer.start(port);
        // LI logs in again, inside connecting, against the restarted server before the retry.
        connecting(() -> {
            login(LI);
            return null;
        });
        // Tapping the status view opens an AlertDialogActivity; the message is stored only after
        // chat_ok is tapped there and the dialog's result reaches the chat.
        inRow(list, R.id.row_text, R.id.msg_status).performClick();
        Intent confirm = nextStarted();
        AlertDialogActivity dialog = (AlertDialogActivity) AppHost.open(confirm);
        tapText(dialog, dialog.getString(R.string.chat_ok));
        answer(chat, confirm, dialog);
        idleUntil(() -> server.rows("chat_messages").size() == 1);
        // The stored body carries the first text, so the retry resends that message rather than a
        // new one.
        assertEquals("在吗？", server.rows("chat_messages").get(0).getJSONObject("body").getString("text"));
    }

    @Test
    public void theTeamsLockerRoomIsAGroupChatOfItsMembers() throws Exception {
        startChat("13800000003");
        TeamInfo team = new TeamInfo();
        team.teamId = 3;
        team.userId = 3;
        team.name = "东城篮球联盟";
        // The team travels as the "instance" extra; teamId and userId 3 and the name are the only
        // fields set.
        MatchTeamInfoActivity info = open(MatchTeamInfoActivity.class, new Intent().putExtra("instance", team));
        idleUntil(() -> AppHost.visibleTexts(info).contains("东城篮球联盟"));
        info.findViewById(R.id.layout_chat).performClick();
        // The chat is started by work the click schedules, so the test waits for a started
        // activity before openNext.
        idleUntil(() -> Shadows.shadowOf(app).peekNextStartedActivity() != null);
        ChatActivity room = (ChatActivity) openNext();
        send(room, "今晚八点训练");
        idleUntil(() -> server.rows("chat_messages").size() == 1);
        // The message is stored with chat_type GroupChat, sent to the team rather than to one
        // user.
        assertEquals("GroupChat", server.rows("chat_messages").get(0).getString("chat_type"));

        DefaultMainActivity main = startChat(LI);
        // The conversation to wait for is the chat_group of the teams table's third row, index 2.
        awaitConversation(server.rows("teams").get(2).getString("chat_group"));
        MessageCenterActivity centre = messageCentre(main);
        ChatActivity member = openFirstConversation(centre, "东城篮球联盟");
        // The member's chat is opened with a chatType extra of 2, where the one-to-one chats are
        // checked by recipient instead.
        assertEquals(2, member.getIntent().getIntExtra("chatType", 0));
        idleUntil(() -> AppHost.visibleTexts(member).contains("今晚八点训练"));
    }

    @Test
    public void slidingUpWhileTalkingCancelsTheVoiceMessage() throws Exception {
        // External storage is marked mounted before the chat starts, as the voice recording in
        // this test needs it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        startChat(LI);
        ChatActivity chat = chatFromProfile(2);
        chat.findViewById(R.id.btn_set_mode_voice).performClick();
        View talk = chat.findViewById(R.id.btn_press_to_speak);
        long t = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, chat.findViewById(R.id.recording_container).getVisibility());
        // Moving to y -80, above the button, turns the hint into release_to_cancel.
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 10, -80, 0));
        assertEquals(chat.getString(R.string.release_to_cancel),
                ((TextView) chat.findViewById(R.id.recording_hint)).getText().toString());
        // Lifting the finger there, two seconds after the press, hides the recorder, and after 500
        // ms of running no voice row has been added.
        talk.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, -80, 0));
        assertEquals(View.INVISIBLE, chat.findViewById(R.id.recording_container).getVisibility());
        AppHost.runFor(500);
        assertEquals(0, ((ListView) chat.findViewById(R.id.list)).getCount());
    }

    @Test
    public void aCoachIsContactedByChat() throws Exception {
        // Only the main screen is needed, started in Beijing inside connecting; the coach list is
        // then opened directly for 网球.
        connecting(() -> startMainInBeijing(LI));
        CoachListActivity coaches = open(CoachListActivity.class, new Intent().putExtra("type", "网球"));
        idleUntil(() -> AppHost.visibleTexts(coaches).contains("网球-国家网球中心"));
        ListView list = (ListView) coaches.findViewById(R.id.list_main);
        // The first coach sits after the list's header views, so their count is the position
        // tapped.
        tapRow(list, list.getHeaderViewsCount());
        CoachDetailActivity coach = (CoachDetailActivity) openNext();
        coach.findViewById(R.id.contact_button).performClick();
        // The contact button shows a dialog whose item 1 opens the chat.
        Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        ChatActivity chat = (ChatActivity) openNext();
        send(chat, "想约一节网球课");
        idleUntil(() -> server.rows("chat_messages").size() == 1);
        // The message is addressed to "4", so the chat was opened for the tapped coach.
        assertEquals("4", server.rows("chat_messages").get(0).getString("to"));
    }

    @Test
    public void olderMessagesComeTwentyAtATimeWhenScrolledToTheTop() throws Exception {
        startChat(LI);
        ChatActivity chat = chatFromProfile(2);
        // 23 messages, three more than one page of 20, sent 100 ms apart so they keep their order.
        for (int i = 1; i <= 23; i++) {
            send(chat, "第" + i + "条");
            AppHost.runFor(100);
        }
        idleUntil(() -> server.rows("chat_messages").size() == 23);
        // After switching to WANG and back to LI, the newly opened chat shows only the newest 20.
        connecting(() -> {
            login(WANG);
            return null;
        });
        connecting(() -> {
            login(LI);
            return null;
        });
        ChatActivity later = chatFromProfile(2);
        ListView list = (ListView) later.findViewById(R.id.list);
        assertEquals(20, list.getCount());
        // Selecting position 0 and then reporting an idle scroll state makes the chat load the
        // older page, so the three remaining messages bring the count to 23.
        list.setSelection(0);
        AppHost.runFor(300);
        Shadows.shadowOf(list).getOnScrollListener().onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        assertEquals(23, list.getCount());
        // Position 0 now holds the oldest, 第1条, so older messages are put in front of the newer
        // ones.
        assertEquals("第1条", ((com.easemob.chat.TextMessageBody) ((com.easemob.chat.EMMessage) list.getItemAtPosition(0)).getBody()).getMessage());
    }
}
