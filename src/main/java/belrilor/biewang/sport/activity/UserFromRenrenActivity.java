/*
 * Finds the user's Renren friends who also use the app. onInit reuses a stored access token when
 * AccessToken.isValid accepts it; otherwise it starts authorization, whose result goes to
 * authCallback. loadFriends asks Renren for one page of friends, answered in
 * friendsResultCallback. loadMatchedUsers sends the matchedUsers list to the app's server,
 * answered in friendsCallback. Fields such as token, page, lastPage and selectedPosition are
 * shared state for those callbacks.
 */
package belrilor.biewang.sport.activity;

import android.util.Log;
import android.view.View;
import android.widget.AbsListView;

import java.util.ArrayList;

import com.taldador.net.AccessToken;
import com.taldador.net.AuthCallback;
import com.taldador.net.Request;
import com.taldador.net.ResultListener;
import com.taldador.renren.RenrenAuthenticator;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.BindAccountAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.utils.RenrenHelper;
import belrilor.biewang.sport.widget.ProListView;

public class UserFromRenrenActivity extends BaseActivity
{
    // refs
    ProListView listView;
    BindAccountAdapter adapter;
    ImageLoader imageLoader;
    RenrenAuthenticator authenticator;

    // data
    AccessToken token;
    ArrayList matchedUsers;
    int lastPage = -1;
    /**
     * Row of the follow in flight; -1 when none.
     */
    int selectedPosition = -1;
    int page = 1;
    /**
     * pageSize is sent as the count of each friends request, so each call asks for 500 friends per
     * page.
     */
    int pageSize = 500;

    AbsListView.OnScrollListener scrollListener = new FromRenrenScrollListener(this);
    ResponseCallback friendsCallback = new FromRenrenLoadCallback(this, this);
    private View.OnClickListener clickListener = new FromRenrenAddClickListener(this);
    ResponseCallback matchCallback = new FromRenrenRequestCallback(this);
    private AuthCallback authCallback = new RenrenAuthCallback(this);
    ResultListener authorizeCallback = new RenrenTokenCallback(this);
    private ResultListener friendsResultCallback = new RenrenFriendsCallback(this);

    @Override protected final void onInit()
    {
        super.onInit();

        // view
        setContentView(R.layout.pro_list_activity);
        setupActionBar();
        getActionBarView().setTitle(R.string.action_title_from_renren);

        // data
        imageLoader = ImageLoader.getInstance(app);
        authenticator = RenrenHelper.createRenrenClient();
        // matchedUsers starts empty here, so loadMatchedUsers always has a list to send.
        matchedUsers = new ArrayList();

        // initial views
        listView = (ProListView) findViewById(R.id.pro_list);
        adapter = new BindAccountAdapter(this, imageLoader, "renren", clickListener);
        listView.setHeaderEnabled(false);
        listView.setFooterEnabled(false);
        listView.setOnScrollListener(scrollListener);

        // check access token and load friends
        token = RenrenHelper.getRenrenToken(app);
        // A valid stored token is set on the client and the friends load at once; an invalid or
        // missing token starts authorization instead.
        if (AccessToken.isValid(token))
        {
            authenticator.setToken(token);
            loadFriends();
        }
        else authorize();
    }

    /**
     * Shows the authorization message and lets the authenticator run sign-in from this activity;
     * the outcome goes to authCallback.
     */
    final void authorize()
    {
        Log.d(getLocalClassName(), "begin authorize");
        showLoading(R.string.loading_renren_authorize);
        authenticator.authorize(this, authCallback);
    }

    /**
     * Builds a friends.getFriends call for version 1.0 in JSON that asks only for id and name. The
     * call reads page and pageSize at the moment it is made, so any change to page must come
     * before the call.
     */
    final void loadFriends()
    {
        Log.d(getLocalClassName(), "load friends: page = " + page);
        showLoading(R.string.loading_renren_friends);
        Request request = new Request();
        request.addParam("method", "friends.getFriends");
        request.addParam("v", "1.0");
        request.addParam("format", "JSON");
        request.addParam("page", String.valueOf(page));
        request.addParam("count", String.valueOf(pageSize));
        request.addParam("fields", "id,name");
        authenticator.execute(this, request, friendsResultCallback);
    }

    /**
     * Sends the whole matchedUsers list as one query to the app's user service; the reply goes to
     * friendsCallback.
     */
    void loadMatchedUsers()
    {
        Log.d(getLocalClassName(), "load matched users");
        showLoading(R.string.loading_renren_match);
        app.services.user.renrenQuery(matchedUsers, friendsCallback);
    }
}
