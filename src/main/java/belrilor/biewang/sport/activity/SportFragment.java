/*
 * Builds a fixed list of featured sports, one image-and-label row each, with the rows scaled to
 * the screen width. It has no header, no footer and no network load. Each row pairs the name and
 * icon at the same index in SportInfo, and taps go to SportItemClickListener, which is built with
 * this fragment.
 */
package belrilor.biewang.sport.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import belrilor.biewang.sport.ABBaseFragment;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.SportInfo;
import belrilor.biewang.sport.adapter.ScaledImageAdapter2;
import belrilor.biewang.sport.model.LabeledValue;
import belrilor.biewang.sport.widget.ProListView;

/**
 * 体育项目
 */
public class SportFragment extends ABBaseFragment {

	private ProListView listView;

	private ScaledImageAdapter2 adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_sports, container, false);

		listView = (ProListView) rootView.findViewById(R.id.content_list_view);

		// The list is static, so the paging header and footer are both turned off.
		listView.setFooterEnabled(false);
		listView.setHeaderEnabled(false);
		listView.setDividerHeight(2);

		// metrics comes from the base fragment, and the full screen width is passed so the adapter
		// can scale each image to the row.
		int width = metrics.widthPixels;
		adapter = new ScaledImageAdapter2(getActivity(), width);

		List elements = new ArrayList();

		// The loop length comes from the names array, so featuredSportIcons must be at least as
		// long. If it is shorter, the loop throws ArrayIndexOutOfBoundsException.
		int length = SportInfo.featuredSportNames.length;
		for (int i = 0; i < length; i++) {
			String name = SportInfo.featuredSportNames[i];
			Integer resourceId = SportInfo.featuredSportIcons[i];

			LabeledValue element = new LabeledValue(resourceId, name);
			elements.add(element);
		}

		// All rows are added before the adapter is attached to the list.
		adapter.addItems(elements);

		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new SportItemClickListener(this));

		return rootView;
	}
}
