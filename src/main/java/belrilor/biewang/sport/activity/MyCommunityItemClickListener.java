/*
 * Opens the detail screen for a community tapped in the grid backed by schoolAdapter.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.PoiItem;
import belrilor.biewang.sport.utils.StorageUtil;

final class MyCommunityItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityFragment fragment;

    MyCommunityItemClickListener(CommunityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView parent, final View view, final int position, final long id) {
        // Taps that the storage utility flags as double clicks are dropped, so a quick double tap
        // opens only one screen.
        if (StorageUtil.isDoubleClick()) return;
        PoiItem item = (PoiItem) fragment.schoolAdapter.getItem(position);
        // The tapped item goes in the "instance" extra and the screen title in "title". The nearby
        // grid sends a different title.
        fragment.startActivity(new Intent(fragment.getActivity(), CommunityDetailActivity.class).putExtra("instance", item).putExtra("title", "我的社区"));
    }
}
