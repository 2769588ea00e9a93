package belrilor.biewang.sport;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import belrilor.biewang.sport.activity.CommShareActivity;
import belrilor.biewang.sport.data.LocalDataStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * CommShareActivity: nothing in the app starts it, so it is opened with the extras its code reads
 * ("shareType" 0 = Renren, 1 = Sina Weibo, "shareContent").
 */
public class SharedStatusShareTest extends PeopleTestCase {

    /** Without a saved token each network's sign-in opens; its page refuses, the screen says so and binds nothing. */
    @Test
    public void renrenAndSinaSignInIsRefused() throws Exception {
        login("13800000001");
        String[] networks = {"renren", "sina"};
        // Renren's listener shows the refusal's description, Weibo's shows its error name.
        String[] shown = {"应用未通过审核", "unauthorized_client"};
        for (int type = 0; type < 2; type++) {
            CommShareActivity share = open(CommShareActivity.class,
                    new Intent().putExtra("shareType", type).putExtra("shareContent", "周末一起踢球！"));
            assertEquals("周末一起踢球！", ((EditText) share.findViewById(R.id.edit_share)).getText().toString());
            refuseSignIn("应用未通过审核");
            AppHost.runFor(100);
            assertEquals(shown[type], toast());
            assertFalse(share.isFinishing());
            assertNull(app.dbHelper.snsDao.findAccount(LocalDataStore.openDatabase(app), 1, networks[type]));
        }
    }

    @Test
    public void closesWithoutLogin() throws Exception {
        CommShareActivity share = open(CommShareActivity.class, new Intent().putExtra("shareType", 1));
        assertTrue(share.isFinishing());
    }
}
