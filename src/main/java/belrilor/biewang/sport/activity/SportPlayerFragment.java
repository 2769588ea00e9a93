/*
 * Lists the players of one sport in the selected city, above a search header and a button for
 * creating the user's own player profile. Loading starts in onActivityCreated, and only when
 * sportName is non-empty. loadPlayers and reloadPlayers both ask for a page of players and check
 * whether the current user is a player, but they pass different callbacks for the list.
 * onActivityResult handles two returning screens: one hides the create button and reloads from
 * page 1, the other swaps the selected row for the edited entry. The broadcast receiver is
 * registered in onResume and removed in onPause.
 */
package belrilor.biewang.sport.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.UserAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.model.EightPartScore;
import belrilor.biewang.sport.model.FivePartScore;
import belrilor.biewang.sport.model.SevenPartScore;
import belrilor.biewang.sport.model.SixPartScore;
import belrilor.biewang.sport.model.WeightedScore;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class SportPlayerFragment extends BaseFragment {

    ProListView playerList;
    UserAdapter playerAdapter;
    private View headerView;
    /**
     * The player page number starts at 1, and reloadPlayers sets it back to 1.
     */
    int page = 1;
    boolean loaded = false;
    Button createButton;
    /**
     * selectedItem is the row that the 3111 result replaces, so it must still be in the adapter
     * when that result arrives.
     */
    View emptyView; ImageLoader apiClient; Assessment selectedItem;
    public String sportName = "";
    private TextView headerText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sport_player, container, false);

        createButton = (Button) root.findViewById(R.id.createArchive);
        apiClient = ImageLoader.getInstance((BaseActivity) getActivity());
        playerList = (ProListView) root.findViewById(R.id.list);
        emptyView = root.findViewById(R.id.empty);
        playerList.setFooterEnabled(false);
        playerList.setRefreshListener(loadMoreListener);
        playerList.setOnScrollListener(scrollListener);
        playerList.setOnItemClickListener(itemClickListener);
        playerAdapter = new UserAdapter(getActivity(), apiClient);
        // The sport name is read when the view is created, so sportName must be set before
        // onCreateView for the label to include it.
        createButton.setText("创建我的" + sportName + "档案");
        createButton.setOnClickListener(createClickListener);

        // Add header views
        headerView = View.inflate(getActivity(), R.layout.header_sport_player, null);
        headerText = (TextView) headerView.findViewById(R.id.searchPlayer);
        headerText.setText("搜索" + sportName + "运动员");
        headerText.setOnClickListener(new ComingSoonClickListener(this));
        // The null data and false arguments make the header row unselectable, so taps on it are
        // not treated as a player.
        playerList.addHeaderView(headerView, null, false);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(subscribeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter itemIntentFilter = new IntentFilter();
        itemIntentFilter.addAction("belrilor.biewang.sport.sport_item_viewpager_broadcast");
        subscribeReceiver = new PlayerSubscribeReceiver(this);
        getActivity().registerReceiver(subscribeReceiver, itemIntentFilter);
    }

    private BroadcastReceiver subscribeReceiver;

    static void setLoaded(SportPlayerFragment fragment) {
        fragment.loaded = true;
    }

    // Callback for loading the player
    private ResponseCallback loadCallback = new PlayerLoadCallback(this, this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // isEmpty covers both null and "", so a fragment with no sport never sends a request.
        if (!TextUtils.isEmpty(sportName)) {
            loadPlayers();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only successful results are handled; a cancelled screen leaves the list as it was.
        if (Activity.RESULT_OK == resultCode) {
            if (3109 == requestCode) {
                // Hide the button
                createButton.setVisibility(View.GONE);
                reloadPlayers();
            } else if (3111 == requestCode) {
                // Only five sport names are handled, and each one picks the score subclass to cast
                // the returned extra to. Any other sport leaves users null, and nothing changes.
                // An extra of the wrong class for the sport throws ClassCastException.
                Assessment users = null;
                if ("篮球".equals(sportName)) {
                    users = (SixPartScore) intent.getExtras().getSerializable("instance");
                }
                if ("足球".equals(sportName)) {
                    users = (SevenPartScore) intent.getExtras().getSerializable("instance");
                }
                if ("网球".equals(sportName)) {
                    users = (WeightedScore) intent.getExtras().getSerializable("instance");
                }
                if ("羽毛球".equals(sportName)) {
                    users = (FivePartScore)  intent.getExtras().getSerializable("instance");
                }
                if ("极限飞盘".equals(sportName)) {
                    users = (EightPartScore) intent.getExtras().getSerializable("instance");
                }
                if (users != null) {
                    // Inserting at the old row's position first pushes that row down by one, and
                    // removing it next leaves the new entry in its place. Example: selected at 4,
                    // the new entry lands at 4 and the old one, now at 5, is removed.
                    playerAdapter.insert(users, playerAdapter.getPosition(selectedItem));
                    playerAdapter.remove(selectedItem);
                }
            }
        }
    }

    /**
     * Attached as the list's refresh listener in onCreateView.
     */
    private RefreshListener loadMoreListener = new PlayerPagingListener(this);

    ResponseCallback searchCallback = new PlayerLoadMoreCallback(this, this);

    // Performs load for current events
    final void loadPlayers() {
        ((BaseActivity) getActivity()).showLoading(R.string.loading);
        // The first load hands the list page to reloadCallback; reloadPlayers uses pageCallback
        // instead.
        app.services.user.getSportsmanList(app.getSelectedCity(), sportName, Integer.valueOf(page), reloadCallback);
        // Load current user
        app.services.user.checkSportsman(app.userProfile.id, sportName, loadCallback);
    }

    // Reloads the current user and the first page of players
    final void reloadPlayers() {
        // Page 1 is set before the request, so the request always fetches the first page.
        page = 1;
        // Load current users
        app.services.user.checkSportsman(app.userProfile.id, sportName, loadCallback);
        app.services.user.getSportsmanList(app.getSelectedCity(), sportName, Integer.valueOf(page), pageCallback);
    }

    private ResponseCallback reloadCallback = new PlayerReloadCallback(this, this);

    private ResponseCallback pageCallback = new PlayerRefreshCallback(this, this);

    AbsListView.OnScrollListener scrollListener = new PlayerScrollListener(this);

    private AdapterView.OnItemClickListener itemClickListener = new PlayerItemClickListener(this);

    private View.OnClickListener createClickListener = new PlayerEditClickListener(this);

}
