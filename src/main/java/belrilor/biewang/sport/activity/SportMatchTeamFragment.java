/*
 * Builds one sport's screen: a header with challenge and recruit buttons and a list of matches,
 * stacked above a paged list of teams. onCreateView creates both adapters and attaches one shared
 * click listener to the header buttons. loadData sends three requests in one go: the user's teams,
 * the matches, and the current page of teams. Each request reports to its own callback object. The
 * flag fields, set and read through the static helpers, record which loads have finished. A
 * broadcast receiver listens only between onResume and onPause.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ItemSelectListener;
import belrilor.biewang.sport.adapter.NestedGridAdapter2;
import belrilor.biewang.sport.adapter.ThumbnailAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.BatchList;
import belrilor.biewang.sport.model.TeamInfo;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.CustomListView;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class SportMatchTeamFragment extends BaseFragment {

    private View headerView;
    Button actionView;
    View actionFirstView, actionSecondView;
    /**
     * matchList sits inside the header view, while teamList is the fragment's own scrolling list;
     * the header scrolls away with the teams.
     */
    CustomListView matchList; ProListView teamList; ThumbnailAdapter matchAdapter; NestedGridAdapter2 teamAdapter;
    TextView textView, textSubView, statusText;
    /**
     * All flags start false and are only ever set to true here. isPageLoaded reads playersLoaded,
     * tipLoaded and teamLoaded, but not matchLoaded.
     */
    boolean matchLoaded = false, teamLoaded = false, playersLoaded = false, tipLoaded = false;
    /**
     * page is the team page number sent by loadData and starts at 1. sportName is sent unchanged
     * with every request, so it has to be set before loadData runs.
     */
    Integer page = 1; public String sportName = "";
    View emptyView;
    ImageLoader apiClient;
    EditText nameInput;
    TeamInfo myTeam;
    /**
     * isCountAndDetailLoaded reads this pair, and is true only once both setters have run.
     */
    boolean countLoaded = false, detailLoaded = false;

    /**
     * This one listener instance is attached to both matchList and teamList, so it gets scroll
     * events from either list.
     */
    AbsListView.OnScrollListener scrollFeedListener = new MatchTeamScrollListener(this);

    private AdapterView.OnItemClickListener matchItemListener = new MatchItemClickListener(this);

    private ItemSelectListener adapterCallback = new TeamItemSelectListener(this);

    private RefreshListener pageRefreshListener = new MatchTeamRefreshListener(this);

    /**
     * Each callback receives the fragment twice, as both arguments of its constructor, so the
     * callback can reach the fragment's fields.
     */
    ResponseCallback refreshCallback = new MatchTeamRefreshCallback(this, this);

    ResponseCallback myTeamsCallback = new MyTeamsCallback(this, this);

    ResponseCallback matchesCallback = new MatchesCallback(this, this);

    ResponseCallback teamsCallback = new TeamPageCallback(this, this);

    /**
     * One listener handles the add, challenge, recruit and all-teams views in the header.
     */
    private View.OnClickListener mClickListener = new MatchTeamClickListener(this);

    DialogInterface.OnClickListener dialogListener = new MatchTeamDialogListener(this);

    ResponseCallback dialogCallback = new MatchTeamDialogCallback(this, this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sport_match_team, container, false);

        // The single image loader comes from the hosting activity and is shared by both adapters.
        apiClient = ImageLoader.getInstance((BaseActivity) getActivity());

        // metrics comes from BaseFragment; its widthPixels gives the adapter the screen width in
        // pixels.
        matchAdapter = new ThumbnailAdapter(getActivity(), apiClient, metrics.widthPixels);
        teamAdapter = new NestedGridAdapter2(getActivity(), apiClient, adapterCallback);

        // The header is inflated with no parent, because ListView places it itself once
        // addHeaderView is called.
        headerView = View.inflate(getActivity(), R.layout.header_sport_match_team, null);
        actionView = (Button) headerView.findViewById(R.id.add);
        actionFirstView = headerView.findViewById(R.id.btnChallenge);
        actionSecondView = headerView.findViewById(R.id.btnRecruit);
        actionView.setOnClickListener(mClickListener);
        actionFirstView.setOnClickListener(mClickListener);
        actionSecondView.setOnClickListener(mClickListener);
        // The sport's whole team list on a screen of its own.
        headerView.findViewById(R.id.all_teams).setOnClickListener(mClickListener);
        textView = (TextView) headerView.findViewById(R.id.txtChallenge);
        textSubView = (TextView) headerView.findViewById(R.id.txtRecruit);

        matchList = (CustomListView) headerView.findViewById(R.id.matchList);
        matchList.setOnScrollListener(scrollFeedListener);
        matchList.setOnItemClickListener(matchItemListener);

        teamList = (ProListView) root.findViewById(R.id.list);
        // The list's own header and footer are turned off before the refresh listener is attached.
        teamList.setHeaderEnabled(false);
        teamList.setFooterEnabled(false);
        teamList.setRefreshListener(pageRefreshListener);
        teamList.setOnScrollListener(scrollFeedListener);

        // Header view
        teamList.addHeaderView(headerView);
        emptyView = root.findViewById(R.id.empty);

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // onResume builds a new receiver each time, so the previous one must be unregistered here
        // or registrations would pile up.
        getActivity().unregisterReceiver(subscribeReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter itemIntentFilter = new IntentFilter();
        // SportPlayerFragment listens for this same action.
        itemIntentFilter.addAction("belrilor.biewang.sport.sport_item_viewpager_broadcast");
        subscribeReceiver = new MatchTeamSubscribeReceiver(this);
        getActivity().registerReceiver(subscribeReceiver, itemIntentFilter);
    }

    /**
     * Null until the first onResume.
     */
    private BroadcastReceiver subscribeReceiver;

    // Shows the loading message and requests the teams and matches of the current sport
    static void loadData(SportMatchTeamFragment fragment) {
        ((BaseActivity) fragment.getActivity()).showLoading(R.string.loading);
        // The three requests are sent without waiting for one another, so their callbacks can
        // arrive in any order.
        fragment.app.services.team.getTeamsShowInfo(fragment.app.getSelectedCity(), fragment.sportName,
                fragment.myTeamsCallback);
        fragment.app.services.match.listMatches(fragment.app.getSelectedCity(), fragment.sportName,
                fragment.matchesCallback);
        // Uses the current page field, which is 1 on the first load.
        fragment.app.services.team.getTeamListBySport(fragment.app.getSelectedCity(), fragment.sportName, fragment.page,
                fragment.teamsCallback);
    }

    static BatchList createRow(List list) {
        return new BatchList(list);
    }

    static void setTeamLoaded(SportMatchTeamFragment fragment) {
        fragment.teamLoaded = true;
    }

    // True once the players, tips and teams have all been loaded
    static boolean isPageLoaded(SportMatchTeamFragment fragment) {
        // Example: once teams and players have loaded but tips have not, this returns false; the
        // match flag plays no part.
        return fragment.playersLoaded && fragment.tipLoaded && fragment.teamLoaded;
    }

    static void setMatchLoaded(SportMatchTeamFragment fragment) {
        fragment.matchLoaded = true;
    }

    static void setCountLoaded(SportMatchTeamFragment fragment) {
        fragment.countLoaded = true;
    }

    static void setPlayersLoaded(SportMatchTeamFragment fragment) {
        fragment.playersLoaded = true;
    }

    static boolean isCountAndDetailLoaded(SportMatchTeamFragment fragment) {
        return fragment.countLoaded && fragment.detailLoaded;
    }

    static void setDetailLoaded(SportMatchTeamFragment fragment) {
        fragment.detailLoaded = true;
    }

    static void setTipLoaded(SportMatchTeamFragment fragment) {
        fragment.tipLoaded = true;
    }

}
