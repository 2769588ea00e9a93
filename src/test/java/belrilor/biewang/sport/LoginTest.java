/*
 * Drives the login and register screens by filling their fields and clicking submit, then checks
 * toasts, the app's session state, the saved login ticket and the rows the server holds. Local
 * checks answer at once with a toast; server refusals arrive later, so those tests idle until the
 * expected toast appears. A successful login also fetches contacts into SQLite, connects chat and
 * registers a device token, and all three are awaited together.
 */
package belrilor.biewang.sport;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import belrilor.biewang.sport.activity.DefaultLoginActivity;
import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.DefaultRegisterActivity;
import belrilor.biewang.sport.data.LocalDataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTestCase {

    /**
     * Opens a fresh login screen, puts the account into search_box and the password into
     * expensive_search_box, sets remember and clicks login; it returns without waiting, so callers
     * idle for any server answer.
     */
    private DefaultLoginActivity loginWith(String phone, String password, boolean remember) {
        DefaultLoginActivity login = open(DefaultLoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.search_box)).setText(phone);
        ((EditText) login.findViewById(R.id.expensive_search_box)).setText(password);
        ((CheckBox) login.findViewById(R.id.remember_check)).setChecked(remember);
        login.findViewById(R.id.login_button).performClick();
        return login;
    }

    @Test
    public void emptyFieldsShowTheValidatorsMessageAndSendNothing() throws Exception {
        // An account of only spaces counts as empty and is refused at once.
        loginWith("  ", "123456", false);
        assertEquals(app.getString(R.string.error_empty_username), toast());
        loginWith("13800000001", "", false);
        // The pause gives a request time to go out, so the empty token table shows that none did.
        AppHost.runFor(300);
        assertEquals(app.getString(R.string.error_empty_password), toast());
        assertFalse(app.isLoggedIn());
        assertTrue(server.rows("device_tokens").isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        DefaultLoginActivity login = loginWith("13800000001", "654321", true);
        idleUntil(() -> "账号或密码错误".equals(toast()));
        assertFalse(app.isLoggedIn());
        assertFalse(login.isFinishing());
        // No ticket is saved on failure, even though remember was checked.
        assertNull(app.loadLoginTicket());
    }

    @Test
    public void rightPasswordStartsTheSessionAndOpensTheMainScreen() throws Exception {
        // The spaces around the account are trimmed: the saved ticket holds it without them.
        final DefaultLoginActivity login = loginWith(" 13800000001 ", "123456", true);
        idleUntil(() -> login.isFinishing());
        assertEquals(DefaultMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(app.isLoggedIn());
        assertEquals("李明", app.userProfile.name);
        assertEquals("13800000001", app.loadLoginTicket().account);
        // The friend registry is fetched and kept in SQLite; chat logs in; the push token is registered.
        idleUntil(() -> app.contactList != null && app.chatConnected && !server.rows("device_tokens").isEmpty());
        assertEquals(1, server.rows("device_tokens").get(0).getInt("user_id"));
        SQLiteDatabase db = LocalDataStore.openDatabase(app);
        Cursor users = db.rawQuery("SELECT COUNT(*) FROM user", null);
        users.moveToFirst();
        // The user table holds as many rows as the fetched contact list, and at least one.
        assertEquals(app.contactList.items.size(), users.getInt(0));
        assertTrue(users.getInt(0) > 0);
        users.close();
        db.close();
    }

    @Test
    public void withoutRememberNoTicketIsSaved() throws Exception {
        final DefaultLoginActivity login = loginWith("13800000001", "123456", false);
        idleUntil(() -> login.isFinishing());
        assertTrue(app.isLoggedIn());
        // Without remember the session still starts, but no ticket is saved.
        assertNull(app.loadLoginTicket());
    }

    /**
     * Fills the four register fields and clicks submit without waiting.
     */
    private void submit(DefaultRegisterActivity register, String nickname, String email, String password, String confirm) {
        ((EditText) register.findViewById(R.id.register_nickname)).setText(nickname);
        ((EditText) register.findViewById(R.id.register_email)).setText(email);
        ((EditText) register.findViewById(R.id.register_password)).setText(password);
        ((EditText) register.findViewById(R.id.register_confirm)).setText(confirm);
        register.findViewById(R.id.register_submit).performClick();
    }

    @Test
    public void registeringLogsTheNewUserInAndClosesTheLoginScreen() throws Exception {
        DefaultLoginActivity login = open(DefaultLoginActivity.class, new Intent());
        // clear_text opens registration for a result with request code 3073, and that intent is
        // then opened as its own screen.
        login.findViewById(R.id.clear_text).performClick();
        ShadowActivity.IntentForResult asked = Shadows.shadowOf(login).getNextStartedActivityForResult();
        assertEquals(3073, asked.requestCode);
        final DefaultRegisterActivity register = (DefaultRegisterActivity) AppHost.open(asked.intent);
        // The spaces around the nickname are trimmed before it becomes the profile name checked
        // below.
        submit(register, " 新球友 ", "fan@example.com", "abcdef", "abcdef");
        idleUntil(() -> register.isFinishing());
        assertEquals(DefaultMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(app.isLoggedIn());
        assertEquals("新球友", app.userProfile.name);
        // Passing the register screen's result code back to the login screen makes the login
        // screen finish too.
        Shadows.shadowOf(login).receiveResult(asked.intent, Shadows.shadowOf(register).getResultCode(), null);
        assertTrue(login.isFinishing());
        // The account now exists: registering it again is refused, and login accepts it.
        submit(open(DefaultRegisterActivity.class, new Intent()), "球友乙", "fan@example.com", "abcdef", "abcdef");
        idleUntil(() -> "该账号已被注册".equals(toast()));
        // The id is kept so the later login by email can be shown to reach the same account.
        Integer id = app.userProfile.id;
        app.logout();
        final DefaultLoginActivity again = loginWith("fan@example.com", "abcdef", false);
        idleUntil(() -> again.isFinishing());
        assertEquals(id, app.userProfile.id);
    }

    @Test
    public void registerRefusalsShowTheirMessageAndSendNothing() throws Exception {
        int users = server.rows("users").size();
        DefaultRegisterActivity register = open(DefaultRegisterActivity.class, new Intent());
        // Each submit fixes the previous fault and breaks the next rule, so the toasts show the
        // order of checks: nickname, account, email form, a length of at least six, then the
        // confirmation.
        submit(register, " ", "fan@example.com", "abcdef", "abcdef");
        assertEquals(app.getString(R.string.error_no_nickname), toast());
        submit(register, "新球友", "", "abcdef", "abcdef");
        assertEquals("请输入账号", toast());
        submit(register, "新球友", "fan@example", "abcdef", "abcdef");
        assertEquals(app.getString(R.string.error_email_invalid), toast());
        submit(register, "新球友", "fan@example.com", "abc", "abc");
        assertEquals("密码至少6位", toast());
        submit(register, "新球友", "fan@example.com", "abcdef", "abcdeg");
        assertEquals(app.getString(R.string.error_password_not_matched), toast());
        // A taken nickname is the server's refusal.
        submit(register, "李明", "fan@example.com", "abcdef", "abcdef");
        idleUntil(() -> "该昵称已被使用".equals(toast()));
        assertFalse(register.isFinishing());
        assertFalse(app.isLoggedIn());
        assertEquals(users, server.rows("users").size());
    }

    @Test
    public void thirdPartySignInIsRefused() throws Exception {
        DefaultLoginActivity login = open(DefaultLoginActivity.class, new Intent());
        // The Sina button fails at once with a toast and starts no session.
        login.findViewById(R.id.button_sina).performClick();
        assertEquals("授权失败", toast());
        assertFalse(app.isLoggedIn());
    }
}
