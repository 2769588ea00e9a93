/*
 * Displays the software agreement held by the user manager, rendered from HTML into one text view.
 */
package belrilor.biewang.sport.activity;

import android.text.Html;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * 软件协议
 */
public class CommAgreementActivity extends BaseActivity {

    private TextView contentView;

    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.common_agreement);
        getActionBarView().setTitle(R.string.title_agreement_page);
        setupActionBar();

        contentView = (TextView) findViewById(R.id.text_content);
        // Html.fromHtml turns the stored markup into styled text, so tags show as formatting
        // instead of raw text.
        contentView.setText(Html.fromHtml(app.userManager.getAgreement()));
    }

}
