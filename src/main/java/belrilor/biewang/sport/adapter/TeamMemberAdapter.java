/*
 * Lists TeamInfo members with a caption and an info button, and shows a chat button for each
 * member except the captain. Each bind attaches fresh info and chat listeners that capture the
 * row's current member, so a recycled row opens the right member.
 */
package belrilor.biewang.sport.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.TeamInfo;

public final class TeamMemberAdapter extends BaseListAdapter {
	private TeamMemberViewHolder holder;
	/**
	 * The captain's owner id, compared with each row's ownerId.
	 */
	private Integer captainId;
	
	public TeamMemberAdapter(Context context, Integer captainId) {
		super(context);
		this.captainId = captainId;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		TeamInfo item = (TeamInfo) getItem(position);
		if (view == null) {
			view = View.inflate(getContext(), R.layout.item_team_member, null);

			holder = new TeamMemberViewHolder();
			holder.divider = view.findViewById(R.id.divider);
			holder.nameView = (TextView) view.findViewById(R.id.member_title);
			holder.infoButton = (Button) view.findViewById(R.id.button_info);
			holder.chatButton = (Button) view.findViewById(R.id.button_chat);

			view.setTag(holder);
		} else {
			holder = (TeamMemberViewHolder) view.getTag();
		}
		
		// Only the first row shows the divider.
		if (position == 0) {
			holder.divider.setVisibility(View.VISIBLE);
		} else {
			holder.divider.setVisibility(View.GONE);
		}

		holder.nameView.setText(item.caption);
		holder.infoButton.setText(item.name);
		
		// Chat is hidden when ownerId equals captainId, and two nulls count as equal. For example,
		// captainId 7 with ownerId 7 hides the button, while ownerId 8 shows it.
		if (item.ownerId != null ? item.ownerId.equals(captainId) : captainId == null) {
		    holder.chatButton.setVisibility(View.GONE);
		} else {
		    holder.chatButton.setVisibility(View.VISIBLE);
		}

		holder.infoButton.setOnClickListener(new TeamInfoClickListener2(this, item));
		holder.chatButton.setOnClickListener(new ChatClickListener2(this, item));
		return view;
	}
}
