/*
 * Searches users by nickname and lists the matches page by page. onInit only sets up the views and
 * listeners, so nothing loads until a search starts. searchUsers then sends the keyword and page
 * fields to the server, and resultCallback handles the answer. Both fields are shared state that
 * the listeners and callbacks built with this activity can reach.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ArticleAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class UserFindByNickActivity extends BaseActivity
{
    ImageButton searchButton;
    EditText searchInput;
    ProListView listView;
    ImageLoader imageLoader;
    ArticleAdapter adapter;
    private TypeSelection userDao;

    int page = 1;
    String keyword;

    AbsListView.OnScrollListener scrollListener = new FindByNickScrollListener(this);
    private RefreshListener refreshListener = new FindByNickRefreshListener(this);
    ResponseCallback searchCallback = new FindByNickSearchCallback(this, this);
    private View.OnClickListener searchClickListener = new FindByNickSearchClickListener(this);
    ResponseCallback resultCallback = new FindByNickFirstPageCallback(this, this);
    private AdapterView.OnItemClickListener itemClickListener = new FindByNickItemClickListener(this);

    /**
     * Reads keyword and page at call time, so a caller sets both first; page starts at 1 for the
     * first page of results.
     */
    void searchUsers()
    {
        showLoading(R.string.loading);
        app.services.user.searchByKeyword(keyword, page, resultCallback);
    }

    @Override protected final void onInit()
    {
        super.onInit();

        // view
        setContentView(R.layout.user_find_by_nick);
        setupActionBar();

        // initial views
        imageLoader = ImageLoader.getInstance(this);
        // The session's type selection is kept as userDao and passed into the adapter.
        userDao = app.sessionManager.types.getTypes();
        searchButton = (ImageButton) findViewById(R.id.input_button);
        searchInput = (EditText) findViewById(R.id.input_edit);
        listView = (ProListView) findViewById(R.id.pro_list);
        adapter = new ArticleAdapter(this, imageLoader, userDao);
        // Only the header is turned off here; the footer is left enabled.
        listView.setHeaderEnabled(false);
        listView.setOnItemClickListener(itemClickListener);
        listView.setRefreshListener(refreshListener);
        listView.setOnScrollListener(scrollListener);
        searchButton.setOnClickListener(searchClickListener);
    }
}
