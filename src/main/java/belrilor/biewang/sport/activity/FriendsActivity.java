package belrilor.biewang.sport.activity;

import android.view.View;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * Friends hub: my profile, relationships, nearby users and the nickname search.
 */
public class FriendsActivity extends BaseActivity {

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_friends);
		setupActionBar();
		getActionBarView().setTitle(R.string.title_friends);
		View.OnClickListener menuListener = new FriendsMenuClickListener(this);
		findViewById(R.id.my_profile).setOnClickListener(menuListener);
		findViewById(R.id.menu_find).setOnClickListener(menuListener);
		findViewById(R.id.menu_nearby).setOnClickListener(menuListener);
		findViewById(R.id.menu_nick).setOnClickListener(menuListener);
	}
}
