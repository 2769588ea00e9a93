package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.utils.StorageUtil;

final class PlayerItemClickListener implements AdapterView.OnItemClickListener {

	final SportPlayerFragment fragment;

	PlayerItemClickListener(SportPlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// StorageUtil.isDoubleClick filters repeated taps.
		if (!StorageUtil.isDoubleClick()) {
			// selectedItem is stored on the fragment before any screen is launched.
			fragment.selectedItem = (Assessment) ((Adapter) parent.getAdapter()).getItem(position);
			// sportName must equal one of the five names exactly. Each match opens its archive
			// screen with the item id under request 3111. Otherwise nothing opens, though
			// selectedItem is already set.
			if ("篮球".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveBasketballActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			} else if ("足球".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveFootballActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			} else if ("网球".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveTennisActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			} else if ("羽毛球".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveBadmintonActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			} else if ("极限飞盘".equals(fragment.sportName)) {
				fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveFrisbeeActivity.class).putExtra("id", fragment.selectedItem.id), 3111);
			}
		}
	}

}
