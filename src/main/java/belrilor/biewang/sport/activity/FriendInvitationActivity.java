package belrilor.biewang.sport.activity;

import android.content.DialogInterface;
import android.widget.ListView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.adapter.InviteAdapter;
import belrilor.biewang.sport.model.Lesson;
import belrilor.biewang.sport.request.ResponseCallback;

/**
 * Phone contacts with a mobile number; tapping one sends it an invitation SMS (after a confirm).
 * Invited numbers are kept in the local contact_invitation table.
 */
public class FriendInvitationActivity extends BaseActivity {
	InviteAdapter adapter;
	ListView listView;
	/** The contact being invited: url is the name, cover the number. */
	Lesson inviteModel;
	DialogInterface.OnClickListener confirmListener = new FriendInvitationDialogListener(this);
	ResponseCallback requestCallback = new FriendInvitationResultCallback(this, this);

	@Override
	protected final void onInit() {
		super.onInit();
		setContentView(R.layout.activity_friend_invitation);
		setupActionBar();
		getActionBarView().setTitle(R.string.title_invite_friends);
		adapter = new InviteAdapter(this);
		listView = (ListView) findViewById(R.id.list);
		listView.setOnItemClickListener(new FriendInvitationItemClickListener(this));
		showLoading(R.string.loading_contacts);
		new FriendListLoadTask(this, (byte) 0).execute();
	}
}
