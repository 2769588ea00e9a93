/*
 * Screen for writing a comment on an activity. onInit reads the activity id, user id and title
 * from the launching intent and closes at once when the id is missing; otherwise it builds the
 * comment form. Submission and the running character count are handled by CommentSubmitListener
 * and CommentLengthWatcher, which both receive this activity.
 */
package belrilor.biewang.sport.activity;

import android.widget.EditText;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

public class ActivityCommentActivity extends BaseActivity {

    int activityId;
    EditText commentInput;
    TextView wordCountText;
    private int userId;
    private String title;
    @Override
    protected final void onInit() {
        super.onInit();
        activityId = getIntent().getIntExtra("id", 0);
        // An id of 0, which is also the default when the extra is absent, ends the screen before
        // any layout is set.
        if (activityId == 0) {
            finish();
            return;
        }
        userId = getIntent().getIntExtra("uid", 0);
        title = getIntent().getStringExtra("title");
        setContentView(R.layout.action_comment);
        setupActionBar();
        getActionBarView().addRightItem(new CommentSubmitListener(this, getString(R.string.strNotFinish)));
        commentInput = (EditText) findViewById(R.id.inputPassword);
        wordCountText = (TextView) findViewById(R.id.wordCount);
        // The counter starts at zero out of a limit of 140.
        wordCountText.setText("0/140");
        commentInput.addTextChangedListener(new CommentLengthWatcher(this));
    }
}
