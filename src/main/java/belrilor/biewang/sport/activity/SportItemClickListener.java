/*
 * Opens SportItemMainActivity for the tapped featured sport, passing its name under the "type"
 * extra.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.SportInfo;

final class SportItemClickListener
    implements AdapterView.OnItemClickListener
{

    @Override
    public final void onItemClick(AdapterView av, View view, int i, long l)
    {
        // Positions are one ahead of the array, so position 1 opens featuredSportNames[0].
        String type = SportInfo.featuredSportNames[i - 1];
        fragment.startActivity((new Intent(fragment.getActivity(), SportItemMainActivity.class)).putExtra("type", type));
    }

    SportItemClickListener(SportFragment sportfragment)
    {
        fragment = sportfragment;
    }

    final SportFragment fragment;
}
