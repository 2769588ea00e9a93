/*
 * Shows a user's album as a pull-to-refresh list under a profile header. The profile is taken from
 * the application's temporary object store under "instance". onInit binds the profile into a
 * header view, attaches the refresh, scroll and item listeners, and asks for the first batch of
 * album entries, which albumCallback handles.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ActionAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.UserProfile;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class UserAlbumActivity extends BaseActivity
{
    // refs
    UserProfile album;
    ProListView listView;
    private UserAlbumViewHolder header;
    ActionAdapter adapter;
    ImageLoader imageLoader;

    AbsListView.OnScrollListener scrollListener = new UserAlbumScrollListener(this);
    private ResponseCallback albumCallback = new UserAlbumCallback(this, this);
    private RefreshListener refreshListener = new UserAlbumPagingListener(this);
    ResponseCallback loadCallback = new UserAlbumMoreCallback(this, this);
    ResponseCallback likeCallback = new UserAlbumRefreshCallback(this, this);

    @Override protected final void onInit()
    {
        super.onInit();

        // check existance and initial instance
        album = (UserProfile) app.takeTempObject("instance");
        // Without a profile there is nothing to show or request, so the screen closes before any
        // layout is set.
        if (album == null) { finish(); return; }

        // view
        setContentView(R.layout.pro_list_activity);
        setupActionBar();
        getActionBarView().setTitle(R.string.action_title_community);

        // views
        imageLoader = ImageLoader.getInstance(this);
        header = new UserAlbumViewHolder(this, (byte) 0);
        header.inflateView();
        header.bind(album);
        listView = (ProListView) findViewById(R.id.pro_list);
        // The header is inflated and bound before it is added, so it already shows the profile
        // when the list first appears.
        listView.addHeaderView(header.view);
        adapter = new ActionAdapter(this, imageLoader);
        listView.setRefreshListener(refreshListener);
        listView.setOnScrollListener(scrollListener);
        adapter.setListener(new UserAlbumItemListener(this));

        // request
        showLoading(R.string.loading);
        // The request is keyed on the profile's id and passes 0 with Direction.Before.
        app.services.user.getAlbum(album.id, 0, Direction.Before, albumCallback);

    }
}
