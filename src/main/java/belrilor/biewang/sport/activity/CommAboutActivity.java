/*
 * Shows the about screen: the installed version name prefixed with "Ver. ", plus three buttons
 * that share one click listener built with this activity.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.AppVersionUtils;

/**
 * 关于页面
 */
public class CommAboutActivity extends BaseActivity {

    private TextView versionText;

    /**
     * The buttons are package-visible, and they are all handled by the one shared listener.
     */
    Button firstButton;
    Button secondButton;
    Button thirdButton;

    private View.OnClickListener clickListener = new CommAboutClickListener(this);

    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.common_about);
        setupActionBar();

        versionText = (TextView) findViewById(R.id.text_version);
        // A version name of 2.1, for example, is shown as "Ver. 2.1".
        versionText.setText("Ver. " + AppVersionUtils.getVersionName(this));

        firstButton = (Button) findViewById(R.id.btn_first);
        secondButton = (Button) findViewById(R.id.btn_second);
        thirdButton = (Button) findViewById(R.id.btn_third);

        firstButton.setOnClickListener(clickListener);
        secondButton.setOnClickListener(clickListener);
        thirdButton.setOnClickListener(clickListener);

    }

    /**
     * Response callback built with this activity, kept package-visible like the buttons.
     */
    ResponseCallback callback = new CommAboutVersionCallback(this, this);
}
