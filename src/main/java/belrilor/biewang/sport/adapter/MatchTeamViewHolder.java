/*
 * Holds the divider, the name text and the two buttons of one MatchTeamAdapter row.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class MatchTeamViewHolder {
	View divider;
	TextView nameView;
	Button chatButton;
	Button inviteButton;
}
