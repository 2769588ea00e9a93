/*
 * Caches a member row's divider, name label, info button and chat button.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class TeamMemberViewHolder {
	View divider;
	TextView nameView;
	Button infoButton;
	Button chatButton;
}
