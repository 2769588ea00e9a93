package belrilor.biewang.sport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

//--------------------------------------------------------------------------
final class PlayerReceiver
	extends BroadcastReceiver
{
	final MatchTeamPlayerFragment fragment;
	
	PlayerReceiver(MatchTeamPlayerFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
    public final void onReceive(Context context, Intent intent)
    {
    	int msgId = intent.getIntExtra("msg", -1);
    	int sec = fragment.getArguments().getInt("section_number");
    	if (msgId == sec && !fragment.loading)
    	{
    		MatchTeamPlayerFragment.markLoading(fragment);
    		MatchTeamPlayerFragment.loadPlayers(fragment);
    	}
    }
}
