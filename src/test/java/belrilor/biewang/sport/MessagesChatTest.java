package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import belrilor.biewang.sport.activity.BaiduMapActivity;
import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.MessageCenterActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MessagesChatTest extends MessagesTestCase {

    @Test
    public void textPictureAndLocationReachTheOtherUser() throws Exception {
        startChat(LI);
        ChatActivity chat = chatFromProfile(2);
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("周六踢球吗？");
        chat.findViewById(R.id.btn_send).performClick();
        idleUntil(() -> server.rows("chat_messages").size() == 1);

        chat.findViewById(R.id.btn_picture).performClick();
        Intent pick = nextStarted();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        answer(chat, pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo("pitch.png"))));
        idleUntil(() -> server.rows("chat_messages").size() == 2);

        chat.findViewById(R.id.btn_location).performClick();
        Intent mapRequest = nextStarted();
        BaiduMapActivity map = (BaiduMapActivity) AppHost.open(mapRequest);
        tapAction(map, 0);
        answer(chat, mapRequest, org.robolectric.Shadows.shadowOf(map).getResultCode(),
                org.robolectric.Shadows.shadowOf(map).getResultIntent());
        idleUntil(() -> server.rows("chat_messages").size() == 3);
        List<JSONObject> sent = server.rows("chat_messages");
        assertEquals("2", sent.get(0).getString("to"));
        assertEquals("IMAGE", sent.get(1).getString("type"));
        String address = sent.get(2).getJSONObject("body").getString("address");

        DefaultMainActivity main = startChat(WANG);
        MessageCenterActivity centre = messageCentre(main);
        idleUntil(() -> AppHost.visibleTexts(centre).contains("李明"));
        List<String> row = AppHost.visibleTexts(centre);
        assertTrue(row.toString(), row.contains("3"));
        assertTrue(row.toString(), row.contains(address));

        ListView list = (ListView) centre.findViewById(R.id.rich_list);
        tapRow(list, list.getHeaderViewsCount());
        ChatActivity received = (ChatActivity) openNext();
        ImageView picture = (ImageView) received.findViewById(R.id.iv_sendPicture);
        idleUntil(() -> AppHost.visibleTexts(received).contains(address));
        List<String> texts = AppHost.visibleTexts(received);
        assertTrue(texts.toString(), texts.contains("周六踢球吗？"));
    }
}
