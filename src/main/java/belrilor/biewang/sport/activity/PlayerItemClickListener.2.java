package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Assessment;
import belrilor.biewang.sport.utils.StorageUtil;

//--------------------------------------------------------------------------
final class PlayerItemClickListener
	implements AdapterView.OnItemClickListener
{
	final MatchTeamPlayerFragment fragment;
	
	PlayerItemClickListener(MatchTeamPlayerFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		if (!StorageUtil.isDoubleClick())
		{
	    	Assessment assessment = (Assessment)fragment.playerAdapter.getItem(position - 1);
			if (!TextUtils.isEmpty(assessment.referenceId))
			{
				if ("篮球".equals(assessment.referenceId))
				{
					fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveBasketballActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
				else if ("足球".equals(assessment.referenceId))
				{
					fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveFootballActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
				else if ("网球".equals(assessment.referenceId))
				{
					fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveTennisActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
				else if ("羽毛球".equals(assessment.referenceId))
				{
					fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveBadmintonActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
				else if ("极限飞盘".equals(assessment.referenceId))
				{
					fragment.startActivityForResult(new Intent(fragment.getActivity(), ArchiveFrisbeeActivity.class)
						.putExtra("id", assessment.id), 3111);
				}
			}
		}
	}
};
