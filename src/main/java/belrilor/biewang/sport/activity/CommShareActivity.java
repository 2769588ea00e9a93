/*
 * Lets a signed-in user edit and send a share message through a status updater or a Sina session,
 * chosen by the "shareType" extra. The edit box is prefilled with "shareContent". onInit ends by
 * calling authorize on the chosen helper. A right action-bar item sends the text, and the outcomes
 * come back to shareListener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.utils.AccountBindCallback;
import belrilor.biewang.sport.utils.SinaSession;
import belrilor.biewang.sport.utils.SocialSession;
import belrilor.biewang.sport.utils.StatusUpdater;

public class CommShareActivity extends BaseActivity {

    String shareContent;

    ImageLoader dataManager;
    View divider;
    ImageView imageView;
    TextView headerView;
    EditText contentEdit;

    SocialSession shareHelper;
    private int shareType;

    @Override
    protected final void onInit() {
        super.onInit();

        // A user id of 0 counts as not logged in, so the screen closes.
        if (app.userProfile.id.intValue() == 0) {
            // non-logged
            finish();
            return;
        }

        setContentView(R.layout.common_share);
        setupActionBar();
        dataManager = ImageLoader.getInstance(this);

        // 分享类型
        shareType = getIntent().getIntExtra("shareType", 0);
        shareContent = getIntent().getStringExtra("shareContent");
        // 0, which is also the default, picks the status updater, 1 picks Sina, and any other
        // value closes the page.
        if (shareType == 0) {
            setActionBarTitle(R.string.title_share_page);
            shareHelper = new StatusUpdater(this, shareListener);
        } else if (shareType == 1) {
            setActionBarTitle(R.string.about_weibo);
            shareHelper = new SinaSession(this, shareListener);
        } else {
            this.finish();
            return;
        }

        contentEdit = (EditText) findViewById(R.id.edit_share);
        contentEdit.setText(shareContent);
        headerView = (TextView) findViewById(R.id.text_header);
        imageView = (ImageView) findViewById(R.id.img_avatar);
        divider = findViewById(R.id.divider);
        divider.setVisibility(View.GONE);

        getActionBarView().addRightItem(new ShareSendAction(this, getString(R.string.share_write_tips)));

        // Reached only after a helper was chosen, so shareHelper is never null here.
        shareHelper.authorize();
    }

    /**
     * 分享操作回调
     */
    private AccountBindCallback shareListener = new ShareUploadCallback(this);

}
