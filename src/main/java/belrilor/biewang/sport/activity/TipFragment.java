/*
 * Fragment that shows activity tips with an action button and an empty-state view. Views are bound
 * in onCreateView, and loadTips fetches the tips into loadCallback. clearEmptyState sets the
 * refreshed flag that it shares with the rest of the fragment and hides the empty view. While the
 * fragment is resumed, a TipReceiver listens for the weekend broadcast action.
 */
package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.TitleDetailAdapter;
import belrilor.biewang.sport.request.ResponseCallback;

public class TipFragment extends BaseFragment
{
    // refs
    ListView listView;
    TitleDetailAdapter adapter;
    Button actionButton;
    View emptyView;

    // data
    boolean refreshed = false;

    private View.OnClickListener clickListener = new DialClickListener(this);
    ResponseCallback loadCallback = new TipListCallback(this, this);
    private BroadcastReceiver receiver;

    /**
     * Casts the host to BaseActivity to show the loading indicator, so this fragment must sit
     * inside a BaseActivity; the tips request then reports to loadCallback.
     */
    void loadTips()
    {
        ((BaseActivity) getActivity()).showLoading(R.string.loading);
        app.services.activity.getActivityTips(loadCallback);
    }

    /**
     * Marks the tips as loaded, so later broadcasts do not reload them, and hides the empty view.
     */
    static void clearEmptyState(TipFragment owner)
    {
        // emptyView is assigned in onCreateView, so this must only run after the fragment's view
        // has been created.
        owner.refreshed = true;
        owner.emptyView.setVisibility(View.GONE);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.dial_tip_fragment, container, false);

        // bind views
        listView = (ListView) view.findViewById(R.id.content_view);
        adapter = new TitleDetailAdapter(getActivity());
        actionButton = (Button) view.findViewById(R.id.action_button);
        actionButton.setOnClickListener(clickListener);
        emptyView = view.findViewById(R.id.pro_list_item_empty);

        return view;
    }

    @Override public void onPause()
    {
        super.onPause();
        // Removes the receiver that the matching onResume registered; each resume and pause come
        // in pairs, so the instance removed is the one that was added.
        getActivity().unregisterReceiver(receiver);
    }

    @Override public void onResume()
    {
        super.onResume();
        IntentFilter filter = new IntentFilter("belrilor.biewang.sport.weekend_broadcast");  
        // A fresh receiver is made on every resume and kept in the field so that onPause
        // unregisters exactly this one.
        receiver = new TipReceiver(this);  
        getActivity().registerReceiver(receiver, filter); 
    }
}
