/*
 * Feedback screen that reuses the comment layout: a text input with a counter and a submit item in
 * the action bar. ReplySubmitListener, ReplyLengthWatcher and ReplyFinishCallback receive this
 * activity, so they can read the input, update countText and handle the reply result.
 */
package belrilor.biewang.sport.activity;

import android.widget.EditText;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;

public class AppReplyActivity extends BaseActivity
{
    EditText contentInput;
    TextView countText;
    ResponseCallback callback=new ReplyFinishCallback(this,this);
    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.action_comment);
        setupActionBar();
        getActionBarView().addRightItem(new ReplySubmitListener(this, getString(R.string.strNotFinish)));
        getActionBarView().setTitle("\u53cd\u9988");
        this.contentInput=(EditText)findViewById(R.id.inputPassword);
        this.countText=(TextView)findViewById(R.id.wordCount);
        // The limit shown here is 500, unlike the 140 of the activity comment screen that shares
        // this layout.
        countText.setText("0/500");
        contentInput.addTextChangedListener(new ReplyLengthWatcher(this));
    }
}
