/*
 * Shows two grids of communities: the first is filled with four fixed named places, and a Baidu
 * POI search looks for residential compounds near the located position. The POI search object is
 * created in onCreateView with poiListener attached. searchNearby therefore works only after the
 * view exists, and its results arrive through that listener rather than as a return value. A
 * broadcast receiver is registered in onResume and unregistered in onPause, so it listens only
 * while the fragment is resumed.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.ABBaseActivity;
import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.PeopleCountAdapter;
import belrilor.biewang.sport.model.PoiItem;

public class CommunityFragment extends ABBaseFragment {
    List results;
    /**
     * 百度地图POI检索
     */
    PoiSearch poiSearch;
    /**
     * 是否已经搜索过
     */
    boolean searched = false;
    /**
     * 社区列表
     */
    PeopleCountAdapter schoolAdapter;
    /**
     * 附近小区列表
     */
    PeopleCountAdapter secondAdapter;
    private GridView schoolGrid;
    GridView secondGrid;
    private BroadcastReceiver viewPagerReceiver;
    /**
     * All three listeners are built at construction with a reference to this fragment, so they
     * exist before onCreateView attaches them to poiSearch and the two grids.
     */
    private OnGetPoiSearchResultListener poiListener = new PoiSearchResultListener(this);
    private AdapterView.OnItemClickListener schoolClickListener = new MyCommunityItemClickListener(this);
    private AdapterView.OnItemClickListener secondClickListener = new NearbyCommunityItemClickListener(this);

    public CommunityFragment() {
        super();
    }

    /**
     * Static, so anything holding a fragment reference can set the flag; no method of this class
     * resets it to false.
     */
    static void markSearched(CommunityFragment fragment) {
        fragment.searched = true;
    }

    /**
     * 搜索当前位置1000米内的小区
     */
    static void searchNearby(CommunityFragment fragment) {
        ((ABBaseActivity) fragment.getActivity()).showLoading();
        // The search centres on the located city, not the selected one, so getLocation() must
        // not be null here.
        LatLng location = new LatLng(fragment.app.getLocation().latitude,
                fragment.app.getLocation().longitude);
        // Asks for up to 50 POIs matching the keyword within a 1000 m radius of the located point.
        // The call does not deliver results itself; they come back on poiListener, and nothing
        // here hides the loading indicator shown above.
        fragment.poiSearch.searchNearby(new PoiNearbySearchOption().location(location).keyword("小区")
                .pageCapacity(50).radius(1000));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View layout = inflater.inflate(R.layout.community_layout1, container, false);
        // Each time onCreateView runs, a new search instance is made, and the listener is attached
        // before any searchNearby call can use it.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiListener);
        schoolGrid = (GridView) layout.findViewById(R.id.community_school);
        secondGrid = (GridView) layout.findViewById(R.id.nearby_community);
        // The community grid comes from these four hard-coded entries.
        final List items = new ArrayList();
        items.add(new PoiItem("光华阳光水城", "", 29, "沙坪坝区杨公桥"));
        items.add(new PoiItem("重庆大学", "", 33, "沙坪坝区沙杨路"));
        items.add(new PoiItem("巴蜀中学", "", 56, "渝中区黄花园"));
        items.add(new PoiItem("巴县中学", "", 126, "巴南区鱼洞"));
        results = new ArrayList();
        schoolAdapter = new PeopleCountAdapter(getActivity());
        // The adapter is cleared first so that it holds only these four entries.
        schoolAdapter.clear();
        schoolAdapter.addItems(items);
        schoolGrid.setAdapter(schoolAdapter);
        secondAdapter = new PeopleCountAdapter(getActivity());
        schoolGrid.setOnItemClickListener(schoolClickListener);
        secondGrid.setOnItemClickListener(secondClickListener);
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // poiSearch is created only in onCreateView, so the null check covers a fragment destroyed
        // before its view was ever made.
        if (poiSearch != null) {
            poiSearch.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume. The receiver field is replaced on every resume,
        // so the one unregistered here is always the most recently registered one.
        getActivity().unregisterReceiver(viewPagerReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This action differs from community_viewpager_broadcast, which the place, player and team
        // fragments share.
        final IntentFilter filter = new IntentFilter("belrilor.biewang.sport.viewpager_broadcast");
        viewPagerReceiver = new CommunityRefreshReceiver(this);
        getActivity().registerReceiver(viewPagerReceiver, filter);
    }

}
