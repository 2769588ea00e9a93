/*
 * Opens a one-to-one chat with the team member captured when the row was bound. The click builds a
 * ChatContact from the member's owner id, nickname and avatar and starts ChatActivity with it.
 */
package belrilor.biewang.sport.adapter;

import android.content.Intent;
import android.view.View;

import belrilor.biewang.sport.activity.ChatActivity;
import belrilor.biewang.sport.model.ChatContact;
import belrilor.biewang.sport.model.TeamInfo;

final class ChatClickListener2 implements View.OnClickListener {
	final TeamMemberAdapter owner;
	private final TeamInfo member;

	ChatClickListener2(TeamMemberAdapter owner, TeamInfo member) {
		this.owner = owner;
		this.member = member;
	}

	@Override
	public final void onClick(View view) {
		ChatContact contact = new ChatContact(member.ownerId.toString(), member.ownerNickname, member.ownerAvatar);
		owner.getContext().startActivity(
				new Intent(owner.getContext(), ChatActivity.class).putExtra("chatType", 1)
				.putExtra("instance", contact));
	}
}
