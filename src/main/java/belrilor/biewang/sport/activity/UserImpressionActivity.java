/*
 * Lists the impressions written about the user whose id arrives in the "id" extra, and closes at
 * once when that id is 0. When the id belongs to someone else, an action for writing an impression
 * appears in the action bar; on the user's own page the rows get a click listener instead.
 * reloadImpressions clears the list and requests the first batch, and it runs both from onInit and
 * when a screen started with request code 3075 returns RESULT_OK. The paging, scroll, dialog and
 * request callbacks are separate classes that each get this activity.
 */
package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.AdapterView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.IdMapAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class UserImpressionActivity extends BaseActivity {
    ProListView listView;
    IdMapAdapter adapter;
    ImageLoader imageLoader;
    int userId;
    int selectedIndex;
    AbsListView.OnScrollListener scrollListener = new ImpressionScrollListener(this);

    @Override
    protected final void onInit() {
        super.onInit();
        // A missing id extra reads as 0; the screen then finishes, and the return stops the rest
        // of onInit from touching a layout that was never set.
        userId = getIntent().getIntExtra("id", 0);
        if (userId == 0) {
            finish();
            return;
        }
        setContentView(R.layout.list_view);
        getActionBarView().setTitle(R.string.post_author_impression);
        setupActionBar();
        imageLoader = ImageLoader.getInstance(this);
        listView = (ProListView) findViewById(R.id.list_view);
        // Compared with the logged-in profile's id: for another user the action bar gets a submit
        // action, and only on the user's own page do rows get itemClickListener.
        if (userId != app.userProfile.id) {
            getActionBarView().addRightItem(
                    new ImpressionPostClickAction(this,
                            getString(R.string.action_submit)));
        }else {
            listView.setOnItemClickListener(itemClickListener);
        }
        adapter = new IdMapAdapter(app, imageLoader);
        listView.setRefreshListener(refreshListener);
        listView.setOnScrollListener(scrollListener);
        reloadImpressions();
    }




    /**
     * Clears the adapter before the request, so a reload replaces the list instead of adding to
     * it; the request passes 0 and Direction.Before, and loadCallback handles the reply.
     */
    private void reloadImpressions() {
        showLoading(R.string.progress_load);
        adapter.clear();
        app.services.user.getImpression(userId, 0, Direction.Before, loadCallback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        // Only a successful return with request code 3075 reloads the list; every other result is
        // ignored.
        if (resultCode == RESULT_OK && requestCode == 3075) {
            reloadImpressions();
        }
    }

    private ResponseCallback loadCallback = new ImpressionListTask(this,this);
    private RefreshListener refreshListener = new ImpressionPagingListener(this);
    ResponseCallback clearCallback = new ImpressionRefreshTask(this,this);
    ResponseCallback deleteCallback = new ImpressionLoadMoreTask(this,this);
    private AdapterView.OnItemClickListener itemClickListener = new ImpressionItemClickListener(this);
    DialogInterface.OnClickListener dialogListener = new ImpressionDeleteConfirmListener(this);

    ResponseCallback postCallback = new ImpressionDeleteTask(this,this);
}
