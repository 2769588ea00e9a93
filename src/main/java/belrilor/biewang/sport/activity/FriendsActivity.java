package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;

/**
 * Friends hub: my profile, relationships, nearby users, the nickname search and the finders
 * (phone contacts, hobby, Renren, Sina Weibo).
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
		findViewById(R.id.menu_contacts).setOnClickListener(menuListener);
		findViewById(R.id.menu_hobbies).setOnClickListener(menuListener);
		findViewById(R.id.menu_renren).setOnClickListener(menuListener);
		findViewById(R.id.menu_sina).setOnClickListener(menuListener);
	}

	/**
	 * The hobby row picks a sport first (3078); the users with that hobby are listed next.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 3078 && resultCode == RESULT_OK) {
			startActivity(new Intent(this, UserFromHobbiesActivity.class).putExtra("id", data.getStringExtra("type")));
		}
	}
}
