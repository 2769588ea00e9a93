/*
 * Shows a form for writing an impression of another user. It takes the user's id, name and avatar
 * URL from the intent and adds a submit action to the action bar, which gets this activity and can
 * read userId and contentEdit. The reply to the post goes to postCallback.
 */
package belrilor.biewang.sport.activity;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;

public class UserImpressionPostActivity extends BaseActivity {
    int userId;
    private ImageLoader imageLoader;
    private TextView nameView;
    EditText contentEdit;
    private ImageView faceView;
    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.impression_edit);
        setupActionBar();
        imageLoader = ImageLoader.getInstance(this);
        getActionBarView().addRightItem(
                new ImpressionPostSubmitAction(this, getString(R.string.action_submit)));
        nameView = (TextView) findViewById(R.id.name);
        faceView = (ImageView) findViewById(R.id.face_img);
        contentEdit = (EditText) findViewById(R.id.content);
        // Defaults to 0 when the extra is absent.
        userId = getIntent().getIntExtra("id", 0);
        String name=getIntent().getStringExtra("name");
        String avatar=getIntent().getStringExtra("face");
        // The default avatar is set first, so the view shows it until the image loader replaces it
        // with the image from the face URL.
        faceView.setImageResource(R.drawable.avatar_male);
        imageLoader.displayImage(avatar, faceView);
        nameView.setText(name);
    }
    ResponseCallback postCallback = new ImpressionPostTask(this,this);
}
