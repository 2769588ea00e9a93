/*
 * Hosts a pull-to-refresh list for places with no data behind it: a refresh only resets paging to
 * the first page and ends the refresh. In onCreateView the list view gets its refresh, scroll and
 * item-click listeners, each built at construction with this fragment. While resumed, the fragment
 * listens for the community_viewpager_broadcast action. The player and team fragments register for
 * the same action, so one broadcast reaches every one of them that is resumed.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class CommunityPlaceFragment extends BaseFragment {

    private ProListView listView;
    /**
     * 空白页
     */
    private View emptyView;
    /**
     * 正在加载
     */
    private boolean loading = false;
    /**
     * 下一页
     */
    int page = 1;
    /**
     * 是否有下一页
     */
    private boolean hasMore = true;
    /**
     * 列表滚动监听器
     */
    AbsListView.OnScrollListener scrollListener = new CommunityPlaceScrollListener(this);
    /**
     * 图片加载器
     */
    ImageLoader helper;
    /**
     * 接收下一个Viewpager页面改变广播
     */
    private BroadcastReceiver viewPagerReceiver;
    /**
     * 列表项选择监听器
     */
    private AdapterView.OnItemClickListener itemClickListener = new CommunityPlaceItemClickListener(this);

    private RefreshListener refreshListener = new CommunityPlaceRefreshListener(this);

    public CommunityPlaceFragment() {
        super();
    }

    /**
     * Only resets the counter; unlike loadPlaces, it leaves the list's refresh state untouched.
     */
    static void resetPage(CommunityPlaceFragment fragment) {
        fragment.page = 1;
    }

    /**
     * There is no data source for places, so a refresh only starts over and ends the pull.
     */
    final void loadPlaces() {
        resetPage(this);
        // Ends the pull-to-refresh state at once, since no request is made whose callback could
        // end it later.
        listView.onRefreshComplete();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.pro_list_layout, container, false);
        // The hosting activity is cast to BaseActivity, so this fragment must live in a
        // BaseActivity or the cast throws ClassCastException.
        helper = ImageLoader.getInstance((BaseActivity) getActivity());
        listView = (ProListView) layout.findViewById(R.id.grab_content);
        emptyView = layout.findViewById(R.id.empty);
        listView.setFooterEnabled(false);
        listView.setDividerHeight(2);
        // All three list listeners are attached here, so they receive events only after the view
        // is inflated.
        listView.setRefreshListener(refreshListener);
        listView.setOnScrollListener(scrollListener);
        listView.setOnItemClickListener(itemClickListener);
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; each resume creates a new receiver, and that
        // one is unregistered here.
        getActivity().unregisterReceiver(viewPagerReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is the same action used by the player and team fragments.
        final IntentFilter filter = new IntentFilter(
                "belrilor.biewang.sport.community_viewpager_broadcast");
        viewPagerReceiver = new CommunityPlaceReceiver(this);
        getActivity().registerReceiver(viewPagerReceiver, filter);
    }

}
