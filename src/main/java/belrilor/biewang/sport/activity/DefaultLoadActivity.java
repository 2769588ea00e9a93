package belrilor.biewang.sport.activity;

import android.content.Intent;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.ResultCallback;
import belrilor.biewang.sport.model.CityInfo;

public class DefaultLoadActivity extends BaseActivity {
    static int splashDelay = 2000;
    private ResultCallback loadCallback = new LoadNavigationListener(this);

    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.activity_load);
        // Start-up work runs before any callback can fire.
        app.init();
        // With no connected network the start leads to the network status screen.
        if (!app.isNetworkAvailable()) {
            startActivity(new Intent(this, NetWorkStatusActivity.class));
            finish();
            return;
        }
        // Logged-in users skip the re-login. Otherwise a saved login ticket logs in again, and with
        // no saved ticket the failure path runs directly.
        if (app.isLoggedIn()) {
            loadCallback.onSuccess();
        } else {
            final CityInfo city = app.loadLoginTicket();
            if (city != null) {
                app.login2(city, loadCallback);
            } else {
                loadCallback.onFailure();
            }
        }
    }
}
