/*
 * Shows a list of local players. loadPlayers fills the adapter with five fixed entries and is
 * first called from onActivityCreated. The fragment lifecycle runs that after onCreateView, so
 * listView and playerAdapter already exist by then. The list view receives the refresh and scroll
 * listeners. stopRefreshing and the static markLoaded are entry points for those collaborators,
 * and loaded and page are package-visible state. While resumed, a receiver listens for the
 * community_viewpager_broadcast action shared with the place and team fragments.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.UserListAdapter;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.PlayerItem;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

/**
 * 本地达人列表
 */
public class CommunityPlayerFragment extends BaseFragment {

    /**
     * Shared image loader obtained from the host activity and handed to the adapter in
     * onCreateView.
     */
    ImageLoader helper;
    ProListView listView;
    /**
     * 本地达人适配器
     */
    UserListAdapter playerAdapter;
    /**
     * 当前页
     */
    int page = 1;
    /**
     * 数据是否已经加载
     */
    boolean loaded = false;
    /**
     * 当前页还有更多数据
     */
    private boolean hasMore = true;

    /**
     * 列表滚动监听器
     */
    AbsListView.OnScrollListener scrollListener = new CommunityPlayerScrollListener(this);

    View emptyView;
    /**
     * 接收下一个Viewpager页面改变广播
     */
    private BroadcastReceiver viewPagerReceiver;
    /**
     * 本地达人加载回调
     */
    private ResponseCallback loadCallback = new CommunityPlayerLoadCallback(this, this);

    private RefreshListener refreshListener = new CommunityPlayerRefreshListener(this);

    private ResponseCallback followCallback = new CommunityPlayerRefreshCallback(this, this);

    private ResponseCallback unfollowCallback = new CommunityPlayerLoadMoreCallback(this, this);

    public CommunityPlayerFragment() {}

    /**
     * 加载球员列表
     */
    final void loadPlayers() {
        ((BaseActivity) getActivity()).showLoading(R.string.loading);
        // Each entry gets a fresh Date when it is built. The loading indicator is shown and hidden
        // within this same synchronous call, because no request is made.
        final List items = new ArrayList();
        items.add(new PlayerItem("张大侠", "http://images.example/avatar/player1.JPG",
                0, new Date()));
        items.add(new PlayerItem("科比", "http://images.example/avatar/player2.JPG",
                0, new Date()));
        items.add(new PlayerItem("纳达尔", "http://images.example/avatar/player3.JPG",
                0, new Date()));
        items.add(new PlayerItem("阿飞", "http://images.example/avatar/player4.JPG",
                0, new Date()));
        items.add(new PlayerItem("格瓦斯", "http://images.example/avatar/player5.JPG",
                0, new Date()));
        // The flag records only that this load ran; it is set before the adapter is filled.
        loaded = true;
        playerAdapter.addItems(items);
        // The adapter is attached here rather than in onCreateView, so the list shows no adapter
        // content until the first load.
        listView.setAdapter(playerAdapter);
        ((BaseActivity) getActivity()).hideLoading();
    }

    /**
     * Static counterpart to the assignment in loadPlayers, for code that holds only a fragment
     * reference.
     */
    static void markLoaded(CommunityPlayerFragment fragment) {
        fragment.loaded = true;
    }

    final void stopRefreshing() {
        // Tells the list view the refresh is over; it needs the view created in onCreateView.
        listView.onRefreshComplete();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView has built listView and playerAdapter, which loadPlayers
        // needs; any earlier call would hit null fields.
        loadPlayers();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.pro_list_layout, container, false);
        // The host must be a BaseActivity, both here and for the adapter below, or the cast
        // throws.
        helper = ImageLoader.getInstance((BaseActivity) getActivity());
        listView = (ProListView) layout.findViewById(R.id.grab_content);
        playerAdapter = new UserListAdapter((BaseActivity) getActivity(), helper);
        emptyView = layout.findViewById(R.id.empty);
        listView.setFooterEnabled(false);
        listView.setRefreshListener(refreshListener);
        listView.setOnScrollListener(scrollListener);
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, which makes a new receiver each time.
        getActivity().unregisterReceiver(viewPagerReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        final IntentFilter filter = new IntentFilter(
                "belrilor.biewang.sport.community_viewpager_broadcast");
        viewPagerReceiver = new CommunityPlayerReceiver(this);
        getActivity().registerReceiver(viewPagerReceiver, filter);
    }

}
