package belrilor.biewang.sport;

import android.app.Application;
import android.content.Context;

import com.taldador.net.AccessToken;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import belrilor.biewang.sport.model.CityInfo;
import belrilor.biewang.sport.utils.SinaHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

public class SharedLocalDataTest extends AppTestCase {

    /** A new app object on the same device storage, as after the process was ended and started again. */
    private Applicationc restart() {
        Applicationc again = new Applicationc();
        ReflectionHelpers.callInstanceMethod(Application.class, again, "attach",
                ReflectionHelpers.ClassParameter.from(Context.class, app.getBaseContext()));
        again.onCreate();
        return again;
    }

    /** A bound Weibo token saved in the local database `localdata` is read back by the restarted app. */
    @Test
    public void savedTokenSurvivesARestart() throws Exception {
        login("13800000001");
        AccessToken token = new AccessToken("sina_weibo_token");
        token.accessToken = "2.00weibo";
        token.scope = "1850000001";
        token.setExpiresIn("86400");
        SinaHelper.saveSinaToken(app, token);

        Applicationc again = restart();
        assertNotSame(app, again);
        again.login2(new CityInfo("13800000001", "123456", "phone"), null);
        idleUntil(() -> again.isLoggedIn());
        AccessToken saved = SinaHelper.getSinaToken(again);
        assertEquals("2.00weibo", saved.accessToken);
        assertEquals("1850000001", saved.scope);
        assertEquals(token.expiresAt, saved.expiresAt);
    }
}
