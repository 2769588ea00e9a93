/*
 * A fragment that lists activities for the app's selected city in a sectioned grid list.
 * onCreateView inflates the layout and creates the adapter, sized to the screen width.
 * onActivityCreated then shows loading on the host activity and requests the first batch with
 * activityCallback, so the list and adapter exist before any result arrives. While the fragment is
 * resumed, a MessageReceiver given this fragment listens for the weekend_broadcast action.
 * onActivityResult swaps one adapter item for a UserInfo returned from another screen.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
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
import belrilor.biewang.sport.adapter.GridSectionAdapter;
import belrilor.biewang.sport.adapter.ItemPickListener;
import belrilor.biewang.sport.com.ImageLoader;
import belrilor.biewang.sport.model.ChunkList;
import belrilor.biewang.sport.model.UserInfo;
import belrilor.biewang.sport.request.Direction;
import belrilor.biewang.sport.request.ResponseCallback;
import belrilor.biewang.sport.widget.ProListView;
import belrilor.biewang.sport.widget.RefreshListener;

public class WeekActivityFragment extends BaseFragment {
    private boolean refreshing = false;
    ProListView listView;
    GridSectionAdapter adapter;
    ImageLoader imageLoader;
    View emptyView;
    private ItemPickListener adapterListener = new ActivityActionListener(this);
    ResponseCallback detailCallback = new WeekDetailCallback(this,this);

    /**
     * Static helper that wraps the given list in a ChunkList.
     */
    static ChunkList createSection(List list) {
        return new ChunkList(list);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this exact pair, result code 3841 and request code 3108, is handled. The "instance"
        // extra must hold a UserInfo, which replaces the matching item in the adapter.
        if (resultCode == 3841 && requestCode == 3108) {
            Bundle b = data.getExtras();
            UserInfo user = (UserInfo) b.get("instance");
            adapter.replaceItem(user);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.week_actv, container, false);
        // Both casts need the host activity to be a BaseActivity; any other host throws
        // ClassCastException here.
        imageLoader = ImageLoader.getInstance((BaseActivity) getActivity());
        listView = (ProListView)root.findViewById(R.id.record_list);
        adapter = new GridSectionAdapter((BaseActivity) getActivity(),
                metrics.widthPixels, imageLoader, adapterListener);
        listView.setRefreshListener(refreshListener);
        listView.setOnScrollListener(scrollListener);
        // The footer is turned off while the refresh listener is still set on the list.
        listView.setFooterEnabled(false);
        emptyView = (View) root.findViewById(R.id.content_empty);
        return root;
    }

    AbsListView.OnScrollListener scrollListener = new WeekScrollListener(this);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ((BaseActivity) getActivity()).showLoading(R.string.progress_load);
        // The city is read when the call is made, and the request passes 0 and Direction.Before,
        // with activityCallback receiving the reply.
        app.services.activity.listCityActivities(app.getSelectedCity(), 0, Direction.Before, activityCallback);
    }

    private ResponseCallback activityCallback = new WeekPagingCallback(this,this);
    private RefreshListener refreshListener = new WeekPagingListener(this);
    ResponseCallback itemCallback = new WeekRefreshCallback(this,this);
    ResponseCallback errorCallback = new WeekLoadMoreCallback(this,this);

    private BroadcastReceiver weekReceiver;

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter filter = new IntentFilter("belrilor.biewang.sport.weekend_broadcast");
        // A new receiver is created and registered on each resume. onPause unregisters that same
        // instance, and this pairing matters because unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        weekReceiver = new MessageReceiver(this);
        getActivity().registerReceiver(weekReceiver, filter);
    }

    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(weekReceiver);
    }
}
