/*
 * Lists recent teams for the selected city, requested page by page from the team service for the
 * sport 篮球. requestTeams shows the loading indicator and passes the current page and loadCallback,
 * so the answer comes back to that callback. The adapter is built in onCreateView with
 * itemListener, so selections in the nested grid go to that listener. Package-visible fields such
 * as page, loaded and teamAdapter, along with the static helpers, are reachable by same-package
 * classes such as that callback and the listeners.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import java.util.List;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.ItemSelectListener;
import belrilor.biewang.sport.adapter.NestedGridAdapter2;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.BatchList;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

/**
 * 达人近期组队列表
 */
public class CommunityTeamFragment extends BaseFragment {

    ImageLoader helper;
    ProListView listView;
    /**
     * 达人近期组队列表适配器
     */
    NestedGridAdapter2 teamAdapter;
    /**
     * 空白页
     */
    private View emptyView;
    /**
     * 数据是否已经加载
     */
    boolean loaded = false;
    /**
     * 当前页
     */
    Integer page = 1;
    /**
     * 接收下一个Viewpager页面改变广播
     */
    private BroadcastReceiver viewPagerReceiver;
    /**
     * 列表滚动监听器
     */
    AbsListView.OnScrollListener scrollListener = new CommunityTeamScrollListener(this);
    /**
     * 列表项选择监听器
     */
    private ItemSelectListener itemListener = new CommunityTeamItemListener(this);

    private RefreshListener refreshListener = new CommunityTeamRefreshListener(this);
    /**
     * 组队列表回调
     */
    ResponseCallback loadCallback = new CommunityTeamLoadCallback(this, this);

    public CommunityTeamFragment() {}

    /**
     * Wraps one list of items into a BatchList.
     */
    static BatchList createTeamRow(List list) {
        return new BatchList(list);
    }

    /**
     * Static setter for the loaded flag, for code holding only a fragment reference.
     */
    static void markLoaded(CommunityTeamFragment fragment) {
        fragment.loaded = true;
    }

    /**
     * 请求当前城市的篮球组队列表
     */
    static void requestTeams(CommunityTeamFragment fragment) {
        ((BaseActivity) fragment.getActivity()).showLoading(R.string.loading);
        // Uses the selected city, unlike the community search, which uses the located position.
        // The page sent is whatever the field holds at call time.
        fragment.app.services.team.getTeamListBySport(fragment.app.getSelectedCity(), "篮球", fragment.page,
                fragment.loadCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.pro_list_layout, container, false);
        helper = ImageLoader.getInstance((BaseActivity) getActivity());
        listView = (ProListView) layout.findViewById(R.id.grab_content);
        // The adapter gets the shared image loader and itemListener, which was created at
        // construction, so the listener exists before the adapter does.
        teamAdapter = new NestedGridAdapter2(getActivity(), helper, itemListener);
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
        viewPagerReceiver = new CommunityTeamReceiver(this);
        getActivity().registerReceiver(viewPagerReceiver, filter);
    }

}
