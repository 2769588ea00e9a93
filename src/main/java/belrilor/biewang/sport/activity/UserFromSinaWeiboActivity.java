/*
 * Shows the user's mutual Sina Weibo friends in a list. onInit first builds the list, the adapter
 * and the Weibo client. It then either asks for authorization, when the saved token fails
 * AccessToken.isValid, or puts the token on the client and loads the first page of friends. The
 * listener classes for authorization, friend results, scrolling and item clicks each get this
 * activity, so they can read and change its package-private fields such as page, matchedUsers and
 * accessToken. loadMatchedUsers is the last step and sends matchedUsers to the app's user service,
 * with matchedCallback receiving the reply.
 */
package belrilor.biewang.sport.activity;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import java.util.ArrayList;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.HttpMethod;
import com.taldador.net.Request;
import com.taldador.net.ResultListener;
import com.taldador.weibo.SinaWeiboAuthenticator;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.BindAccountAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.SinaHelper;
import belrilor.biewang.sport.widget.ProListView;

/**
 * Lists the user's mutual Sina Weibo friends and collects them in matchedUsers to send to
 * services.user.sinaQuery. No friend request is made until the client holds a valid access token.
 */
public class UserFromSinaWeiboActivity extends BaseActivity {
    ProListView listView;
    ArrayList matchedUsers;
    BindAccountAdapter adapter;
    ImageLoader imageLoader;
    /**
     * Starts at -1, which lies outside every list position.
     */
    int selectedIndex = -1;
    private SinaWeiboAuthenticator weiboApi;
    AccessToken accessToken;
    /**
     * page starts at 1, so together with pageSize the first call of loadFriends sends page=1 and
     * count=200.
     */
    int page = 1;
    int pageSize = 200;

    @Override
    protected final void onInit() {
        super.onInit();
        setContentView(R.layout.list_view);
        setupActionBar();
        getActionBarView().setTitle(R.string.title_sina_weibo);
        imageLoader = ImageLoader.getInstance(this);
        weiboApi = SinaHelper.createSinaClient();
        matchedUsers = new ArrayList();
        listView = (ProListView) findViewById(R.id.list_view);
        adapter = new BindAccountAdapter(this, imageLoader, "sina", clickListener);
        listView.setHeaderEnabled(false);
        listView.setFooterEnabled(false);
        listView.setOnScrollListener(scrollListener);
        // The token comes from the app's saved Sina session; if it is not valid, the screen goes
        // through authorize, whose result reaches authListener, instead of loading friends.
        accessToken = SinaHelper.getSinaToken(app);
        if (!AccessToken.isValid(this.accessToken)) {
            authorize();
        } else {
            // The token must be on the client before loadFriends runs, because loadFriends reads
            // weiboApi.getToken().scope for the uid parameter.
            weiboApi.setToken(accessToken);
            loadFriends();
        }
    }

    final void authorize() {
        Log.d(this.getLocalClassName(), "begin authorize");
        showLoading(R.string.info_waiting_auth_sina);
        weiboApi.authorize(this, authListener);
    }

    AbsListView.OnScrollListener scrollListener = new SinaListScrollListener(this);

    private View.OnClickListener clickListener = new SinaItemClickListener(this);
    ResponseCallback matchedCallback = new SinaUserListTask(this, this);
    private AuthCallback authListener = new SinaAuthListener(this);
    private ResultListener friendsListener = new SinaFriendsCallback(this);

    final void loadFriends() {
        Log.d(this.getLocalClassName(), "load friends: page = " + this.page);
        showLoading(R.string.info_waiting_load_sina);
        // Each call asks for one page of bilateral friends using the current page and pageSize,
        // and the response goes to friendsListener.
        Request request = new Request("friendships/friends/bilateral.json", HttpMethod.GET);
        // The uid sent is the token's scope field, not a separate user id field.
        request.addParam("uid", weiboApi.getToken().scope);
        request.addParam("page", String.valueOf(this.page));
        request.addParam("count", String.valueOf(this.pageSize));
        weiboApi.execute(this, request, friendsListener);
    }

    /**
     * Static and given the activity, so any class holding the activity can start the match step;
     * it sends matchedUsers as the list stands at call time.
     */
    static void loadMatchedUsers(UserFromSinaWeiboActivity activity) {
        Log.d(activity.getLocalClassName(), "load matched users");
        activity.showLoading(R.string.info_waiting_match_sina);
        activity.app.services.user.sinaQuery(activity.matchedUsers, activity.matchedCallback);
    }

    ResponseCallback friendsCallback = new SinaFollowCallback(this);
}
