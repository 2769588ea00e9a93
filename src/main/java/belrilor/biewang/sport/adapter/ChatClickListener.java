/*
 * Opens ChatActivity with a team's leader as the chat contact. MatchTeamAdapter creates one of
 * these for each bound row and attaches it to the invite button.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.model.TeamInfo;

final class ChatClickListener implements View.OnClickListener {
	final MatchTeamAdapter adapter;
	private final TeamInfo item;

	ChatClickListener(MatchTeamAdapter adapter, TeamInfo instance) {
		this.adapter = adapter;
		item = instance;
	}

	@Override
	public void onClick(View view) {
		// The contact is built from the leader's id as text, plus the name and avatar; chatType 1
		// is sent with it.
		ChatContact chat = new ChatContact(item.leaderId.toString(), item.leaderName, item.leaderAvatar);
		adapter.getContext().startActivity(new Intent(adapter.getContext(), ChatActivity.class).putExtra("chatType", 1).putExtra("instance", chat));

	}
}
