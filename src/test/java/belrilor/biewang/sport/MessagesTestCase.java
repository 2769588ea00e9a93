package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;

import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.MessageCenterActivity;
import belrilor.biewang.sport.activity.UserProfileActivity2;

/**
 * Chat and messages: seed users 李明 (13800000001, id 1) and 王芳 (13800000002, id 2) write to each
 * other; the chat goes through the chat stand-in to the backend stand-in and back.
 */
public abstract class MessagesTestCase extends AppTestCase {

    protected static final String LI = "13800000001";
    protected static final String WANG = "13800000002";

    /** Runs a login and waits until the chat server has let the user in too. */
    protected <T> T connecting(Callable<T> login) throws Exception {
        final boolean[] connected = new boolean[1];
        EMChatManager.getInstance().addConnectionListener(new ConnectionListener() {
            @Override
            public void onConnected() {
                connected[0] = true;
            }

            @Override
            public void onDisConnected(String reason) {
            }

            @Override
            public void onReConnected() {
            }

            @Override
            public void onReConnecting() {
            }

            @Override
            public void onConnecting(String progress) {
            }
        });
        connected[0] = false;
        T result = login.call();
        idleUntil(() -> connected[0]);
        return result;
    }

    /** Logs in, opens the main screen and waits for the chat login. */
    protected DefaultMainActivity startChat(String phone) throws Exception {
        return connecting(() -> startMain(phone));
    }

    /** Opens the chat with a user from the message button of their profile. */
    protected ChatActivity chatFromProfile(int userId) throws Exception {
        UserProfileActivity2 profile = open(UserProfileActivity2.class, new Intent().putExtra("userId", userId));
        idleUntil(() -> profile.findViewById(R.id.profile_infobar).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.send_msg).performClick();
        return (ChatActivity) openNext();
    }

    /** Types a text and taps send. */
    protected static void send(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText(text);
        chat.findViewById(R.id.btn_send).performClick();
    }

    /** Opens the message centre from the main screen's menu. */
    protected MessageCenterActivity messageCentre(DefaultMainActivity main) throws Exception {
        main.onOptionsItemSelected(new RoboMenuItem(R.id.action_message));
        return (MessageCenterActivity) openNext();
    }

    /**
     * Waits until the chat login has brought a message of the conversation with the given id: the
     * message centre lists what it holds when it opens.
     */
    protected void awaitConversation(String id) throws Exception {
        idleUntil(() -> {
            EMConversation conversation = EMChatManager.getInstance().getAllConversations().get(id);
            return conversation != null && !conversation.getAllMessages().isEmpty();
        });
    }

    /** Opens the first conversation of the message centre once it is listed. */
    protected ChatActivity openFirstConversation(MessageCenterActivity centre, String name) throws Exception {
        idleUntil(() -> AppHost.visibleTexts(centre).contains(name));
        ListView list = (ListView) centre.findViewById(R.id.rich_list);
        tapRow(list, list.getHeaderViewsCount());
        return (ChatActivity) openNext();
    }

    /** Taps the index-th right item of a screen's action bar. */
    protected static void tapAction(Activity screen, int index) {
        ViewGroup right = (ViewGroup) screen.findViewById(R.id.header_action_bar).findViewById(R.id.right_container);
        right.getChildAt(index).performClick();
    }

    /** Taps the row at a list position (header rows count), as the user would. */
    protected static void tapRow(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        list.performItemClick(adapter.getView(position, null, list), position, adapter.getItemId(position));
    }

    /** Taps the view showing the given text. */
    protected static void tapText(Activity screen, String text) {
        View view = withText(screen.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        view.performClick();
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A view of the first message row (of the shown ones) whose part is visible. */
    protected static View inRow(ListView messages, int part, int view) {
        for (int i = 0; i < messages.getChildCount(); i++) {
            View shown = messages.getChildAt(i).findViewById(part);
            if (shown != null && shown.getVisibility() == View.VISIBLE) {
                return messages.getChildAt(i).findViewById(view);
            }
        }
        throw new AssertionError("no such message shown");
    }

    /** The picture of the first picture message shown in a chat. */
    protected static ImageView picture(ListView messages) {
        return (ImageView) inRow(messages, R.id.rl_picture, R.id.iv_sendPicture);
    }

    /** A photo in the device's storage, as the gallery would hand it over. */
    protected File photo(String name) throws Exception {
        File file = new File(app.getExternalFilesDir(null), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 140, 220));
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** Waits until no row of a chat shows a send in progress: each send has ended and been saved. */
    protected void sendsEnded(ChatActivity chat) throws Exception {
        ListView list = (ListView) chat.findViewById(R.id.list);
        idleUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.pb_sending) != null
                        && list.getChildAt(i).findViewById(R.id.pb_sending).getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Hands a result to the screen that asked for it. */
    protected static void answer(Activity screen, Intent request, int resultCode, Intent data) {
        Shadows.shadowOf(screen).receiveResult(request, resultCode, data);
    }

    /** Hands what a finished screen set as its result to the screen that opened it. */
    protected static void answer(Activity screen, Intent request, Activity finished) {
        answer(screen, request, Shadows.shadowOf(finished).getResultCode(), Shadows.shadowOf(finished).getResultIntent());
    }
}
