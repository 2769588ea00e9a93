package belrilor.biewang.sport.activity;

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
        // The network is initialised before any callback can fire.
        app.init();
        // Logged-in users skip the city check. Otherwise a saved city is verified, and with no
        // saved city the failure path runs directly.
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
