/*
 * Holds the views of one chat message row, so the adapter and its progress and status runnables
 * can update them without looking them up again.
 */
package belrilor.biewang.sport.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class ChatRowViewHolder {
	ImageView		imageView;
	TextView		progressText;
	ProgressBar		progressBar;
	ImageView		failIcon;
	ImageView		iconView;
	TextView		nameText;
	ImageView		playIcon;
	TextView		durationText;
	TextView		timeText;
	LinearLayout	bubbleLayout;
	ImageView		thumbView;
	TextView		labelText;
}
