/*
 * Shows three text entries whose labels are built from the sport name in type, and all three share
 * one click listener that receives this fragment. The host must set type before the view is
 * created. With the default "", the labels are formatted with an empty name.
 */
package belrilor.biewang.sport.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belrilor.biewang.sport.BaseFragment;
import belrilor.biewang.sport.R;

/**
 * 体育项发现
 */
public class SportDiscoveryFragment extends BaseFragment {
	/**
	 * The field is public so that the hosting activity can set it after constructing the fragment.
	 * SportItemMainActivity does this before adding the fragment to its pager.
	 */
	public String type = "";

	TextView firstTextView;
	TextView secondTextView;
	TextView thirdTextView;

	/**
	 * One listener serves all three entries, so it must tell them apart by the view it is given.
	 */
	private View.OnClickListener clickListener = new DiscoveryClickListener(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment's host attaches the returned view itself.
		View view = inflater.inflate(R.layout.fragment_discovery, container, false);

		firstTextView = (TextView) view.findViewById(R.id.first_text_view);
		secondTextView = (TextView) view.findViewById(R.id.second_text_view);
		thirdTextView = (TextView) view.findViewById(R.id.third_text_view);

		// The strings are format templates that take the sport name as their single argument.
		firstTextView.setText(String.format(getString(R.string.nearby_who), type));
		secondTextView.setText(String.format(getString(R.string.interesting_places), type));
		thirdTextView.setText(String.format(getString(R.string.label_sport_goods_text), type));

		firstTextView.setOnClickListener(clickListener);
		secondTextView.setOnClickListener(clickListener);
		thirdTextView.setOnClickListener(clickListener);

		return view;
	}
}
