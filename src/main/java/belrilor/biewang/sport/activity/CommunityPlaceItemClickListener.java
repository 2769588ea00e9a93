/*
 * Listens for taps on place list rows; each tap only calls the storage utility's double-click
 * check.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.utils.StorageUtil;

final class CommunityPlaceItemClickListener implements AdapterView.OnItemClickListener {
    final CommunityPlaceFragment fragment;

    CommunityPlaceItemClickListener(CommunityPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView adapter, View view, int num, long id) {
        StorageUtil.isDoubleClick();
    }
}
