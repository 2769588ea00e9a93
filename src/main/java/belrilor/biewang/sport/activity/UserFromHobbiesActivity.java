/*
 * Lists users who share a hobby named by the "id" intent extra. The hobby value becomes the screen
 * title directly and, after one special case, the search term. The first page is requested in
 * onInit with the selected city and current location, and hobbyCallback handles the answer.
 */
package belrilor.biewang.sport.activity;

import android.widget.AbsListView;
import android.widget.AdapterView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ArticleAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.data.TypeSelection;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class UserFromHobbiesActivity extends BaseActivity
{
    ProListView listView;
    ArticleAdapter adapter;
    ImageLoader imageLoader;
    
    int page = 1;
    private String hobbyId;
    String hobbyName;
    private TypeSelection dao;

    AbsListView.OnScrollListener scrollListener = new FromHobbiesScrollListener(this);
    private ResponseCallback hobbyCallback = new FromHobbiesLoadCallback(this, this);
    private RefreshListener refreshListener = new FromHobbiesLoadMoreListener(this);
    ResponseCallback usersCallback = new FromHobbiesPageCallback(this, this);
    private AdapterView.OnItemClickListener itemClickListener = new FromHobbiesItemClickListener(this);
    
    @Override protected final void onInit()
    {
        super.onInit();

        // view
        setContentView(R.layout.pro_list_activity);
        setupActionBar();

        // data
        hobbyId = getIntent().getStringExtra("id");
        
        // view
        getActionBarView().setTitle(hobbyId);

        // initial views
        imageLoader = ImageLoader.getInstance(app);
        dao = app.sessionManager.types.getTypes();
        listView = (ProListView) findViewById(R.id.pro_list);
        adapter = new ArticleAdapter(this, imageLoader, dao);
        listView.setHeaderEnabled(false);
        listView.setOnItemClickListener(itemClickListener);
        listView.setRefreshListener(refreshListener);
        listView.setOnScrollListener(scrollListener);

        // load from network
        showLoading(R.string.loading);
        // The catch-all label "其他" searches a fixed list of twelve sport names joined by "|"; any
        // other value is searched as given.
        if ("其他".equals(hobbyId)) hobbyName = "排球|冰壶|击剑|门球|棒球|橄榄球|飞镖|冰球|手球|游艇|帆船|皮划艇";
        else hobbyName = hobbyId;
        // The search sends the selected city, the current location and the page, which is 1 on the
        // first load.
        app.services.user.searchByHobbies(hobbyName, app.getSelectedCity(), app.getLocation().longitude,
                app.getLocation().latitude, page, hobbyCallback);
    }
}
