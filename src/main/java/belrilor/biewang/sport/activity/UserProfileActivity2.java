/*
 * Shows a user's profile with a cover header placed above a record list, and closes at once when
 * the userId extra is 0. onInit builds the header, sizes the cover to the full screen width and
 * half that height, then requests the user with loadCallback. displayUser fills in the avatar and
 * name from the loaded profile. It also uses profile.relation to decide whether the follow bar
 * shows and which label its follow button gets. The follow and message buttons share
 * followClickListener, and the list's item clicks go to itemClickListener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.SportRatingAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.RoundImageView;

public class UserProfileActivity2 extends BaseActivity {
    ListView listView;
    SportRatingAdapter adapter;
    /**
     * Boxed; the test userId == 0 unboxes it, so values are compared, not references.
     */
    Integer userId;
    UserProfile user;
    View followBar;
    private ImageView coverView;
    TextView nameView;
    RoundImageView avatarView;
    View infoView;

    View bottomBar;
    TextView followButton;
    TextView messageButton;
    ImageLoader imageLoader;
    private View headerView;
    private ImageView headerImage;
    /**
     * coverHeight is always half of screenWidth, with integer division.
     */
    private int screenWidth, coverHeight;



    private AbsListView.OnScrollListener scrollListener = new ProfileListScrollListener(this);

    static void displayUser(UserProfileActivity2 activity, UserProfile profile) {
        activity.imageLoader.displayImage(profile.avatar, activity.avatarView);
        activity.nameView.setText(profile.nickname);
        // At relation -3 the whole follow bar is hidden; every other value shows it.
        if (profile.relation == -3) {
            activity.followBar.setVisibility(View.GONE);
        } else {
            activity.followBar.setVisibility(View.VISIBLE);
            // Relation -2 gets the first label, and any other shown relation gets the second.
            if (profile.relation == -2) {
                activity.followButton.setText("\u5173\u6ce8TA");
            } else {
                activity.followButton.setText("\u53d6\u6d88\u5173\u6ce8");
            }
            // The two buttons are looked up again by id, after the label is set, and then both get
            // the same followClickListener.
            activity.followButton = (TextView) activity.findViewById(R.id.add_follow);
            activity.messageButton = (TextView) activity.findViewById(R.id.send_msg);
            activity.followButton.setOnClickListener(activity.followClickListener);
            activity.messageButton.setOnClickListener(activity.followClickListener);
        }
        // The info bar is shown whatever the relation is.
        activity.infoView.setVisibility(View.VISIBLE);
    }

    @Override
    protected final void onInit() {
        super.onInit();
        userId = getIntent().getIntExtra("userId", 0);
        if (userId == 0) {
            // finish does not stop onInit, so the else branch is what keeps the rest of the setup
            // from running.
            finish();
        } else {
            setContentView(R.layout.profile_layout);
            setupActionBar();
            imageLoader = ImageLoader.getInstance(this);
            getActionBarView().setTitle(R.string.title_profile);
            headerView = View.inflate(this, R.layout.profile_header, null);
            avatarView = (RoundImageView) headerView
                    .findViewById(R.id.profile_avatar);
            nameView = (TextView) headerView.findViewById(R.id.profile_name);
            coverView = (ImageView) headerView
                    .findViewById(R.id.cover);
            screenWidth = metrics.widthPixels;
            // The cover is half as tall as the screen is wide: for example, 1080 pixels wide gives
            // a 540 by 1080... a 1080 by 540 cover.
            coverHeight = screenWidth / 2;
            coverView.setLayoutParams(new FrameLayout.LayoutParams(screenWidth,
                    coverHeight));
            infoView = findViewById(R.id.profile_infobar);
            listView = (ListView) findViewById(R.id.record_list);
            listView.setOnItemClickListener(itemClickListener);
            listView.setOnScrollListener(scrollListener);
            // The header is added with isSelectable false, so tapping it fires no item click;
            // positions given to itemClickListener still count the header as position 0.
            listView.addHeaderView(headerView, null, false);
            followBar = findViewById(R.id.follow_bar);
            bottomBar = findViewById(R.id.content_empty);
            // This lookup searches the activity's view hierarchy, not headerView, and the size is
            // applied only when both dimensions are positive.
            headerImage = (ImageView) findViewById(R.id.cover);
            if(screenWidth>0&&coverHeight>0){
                android.widget.FrameLayout.LayoutParams lp = new android.widget.FrameLayout.LayoutParams(
                        screenWidth, coverHeight);
                headerImage.setLayoutParams(lp);
            }
            followButton = (TextView) findViewById(R.id.add_follow);
            messageButton = (TextView) findViewById(R.id.send_msg);
            adapter = new SportRatingAdapter(this);

            showLoading(R.string.progress_load);
            // The loading indicator shows while getUser runs, and loadCallback receives the
            // profile.
            app.services.user.getUser(userId, loadCallback);
        }
    }

    View.OnClickListener followClickListener = new ProfileActionClickListener(this);

    ResponseCallback followCallback = new FollowCallback(this,this);
    ResponseCallback messageCallback = new UserFollowCallback(this,this);

    private ResponseCallback loadCallback = new ProfileLoadCallback(this,this);


    ResponseCallback refreshCallback = new CommentListCallback(this,this);
    private AdapterView.OnItemClickListener itemClickListener = new ArchiveItemClickListener(this);
}
