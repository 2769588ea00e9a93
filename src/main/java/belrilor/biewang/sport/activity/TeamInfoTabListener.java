package belrilor.biewang.sport.activity;

import android.widget.TabHost;

//--------------------------------------------------------------------------
final class TeamInfoTabListener
	implements TabHost.OnTabChangeListener
{
	final MatchTeamInfoActivity activity;
	
	TeamInfoTabListener(MatchTeamInfoActivity activity)
	{
		this.activity = activity;
	}
	
	@Override		
    public final void onTabChanged(String tag)
    {
		if ("TAB1".equals(tag))
		{
			activity.pager.setCurrentItem(0, true);
		}
		else if ("TAB2".equals(tag))
		{
			activity.pager.setCurrentItem(1, true);
		}
	}
}
