package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

final class DiscoveryClickListener implements View.OnClickListener
{

    @Override
    public final void onClick(View v)
    {
        // Views are matched by id. The target screens receive the fragment's type under the
        // "type" extra, and other views do nothing.
        if (v.getId() == fragment.firstTextView.getId()) {
            fragment.startActivity((new Intent(fragment.getActivity(), PlaceListActivity.class)).putExtra("type", fragment.type));
        } else if (v.getId() == fragment.secondTextView.getId()) {
            fragment.startActivity((new Intent(fragment.getActivity(), CoachListActivity.class)).putExtra("type", fragment.type));
        } else if (v.getId() == fragment.thirdTextView.getId()) {
            fragment.startActivity((new Intent(fragment.getActivity(), GoodsListActivity.class)).putExtra("type", fragment.type));
        }
    }

    DiscoveryClickListener(SportDiscoveryFragment baseactivity)
    {
        fragment = baseactivity;
    }

    final SportDiscoveryFragment fragment;
}
