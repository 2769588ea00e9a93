/*
 * Lists people from the device's contacts, with an add button on each row. onInit builds a list
 * with the pull header and footer both off, then starts FromContractsLoadTask with argument 0
 * while a contacts-loading message is shown. The contacts list and lastPosition are shared state
 * for the listeners and callbacks built with this activity.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AbsListView;

import java.util.ArrayList;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.StatusButtonAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;

public class UserFromContractsActivity extends BaseActivity
{
    // refs
    ProListView listView;
    StatusButtonAdapter adapter;
    ImageLoader imageLoader;

    // data
    ArrayList contacts;
    int lastPosition = -1;

    AbsListView.OnScrollListener scrollListener = new FromContractsScrollListener(this);
    private View.OnClickListener clickListener = new FromContractsAddClickListener(this);
    ResponseCallback contactsCallback = new FromContractsLoadCallback(this, this);
    ResponseCallback emptyCallback = new FromContractsRequestCallback(this);

    @Override protected final void onInit()
    {
        super.onInit();

        // view
        setContentView(R.layout.pro_list_activity);
        setupActionBar();
        getActionBarView().setTitle(R.string.action_title_from_contracts);

        // initial views
        imageLoader = ImageLoader.getInstance(app);
        listView = (ProListView) findViewById(R.id.pro_list);
        // The single clickListener goes to the adapter, so every row's add button reports to the
        // same listener.
        adapter = new StatusButtonAdapter(this, imageLoader, clickListener);
        listView.setHeaderEnabled(false);
        listView.setFooterEnabled(false);
        listView.setOnScrollListener(scrollListener);

        // load local contacts
        showLoading(R.string.loading_contacts);
        // The loading message is shown before the task starts, so it is visible for the whole
        // load.
        new FromContractsLoadTask(this).execute(0);
    }
}
