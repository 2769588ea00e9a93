/*
 * Click handler for the schedule screen's header: the action button closes the activity, and the
 * home and away tabs act as a two-way switch, highlighting the tapped tab, resetting the other and
 * loading that side's schedule URL into the web view.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import belrilor.biewang.sport.R;

final class MatchScheduleTabClickListener implements View.OnClickListener {

    final MatchScheduleActivity activity;

    MatchScheduleTabClickListener(MatchScheduleActivity act) {
        activity = act;
    }

    public final void onClick(View view) {
        // Each branch returns after handling its view, so a click on any other view falls through
        // with no effect.
        if (view.getId() == this.activity.actionButton.getId()) {
            this.activity.finish();
            return;
        }

        if (view.getId() == this.activity.homeTeamView.getId()) {
            this.activity.homeTeamView
                    .setBackgroundResource(R.drawable.member_bar_on);
            this.activity.homeTeamView.setTextColor(this.activity
                    .getResources()
                    .getColor(R.color.white));
            // Clearing the other tab's background and text colour keeps only one tab highlighted
            // at a time.
            this.activity.awayTeamView.setBackgroundDrawable(null);
            this.activity.awayTeamView.setTextColor(this.activity
                    .getResources()
                    .getColor(R.color.text_black));
            // The URL comes from the activity's schedule object, and tapping a tab reloads the
            // page each time, even if it is already selected.
            this.activity.scheduleWebView.loadUrl(this.activity.schedule.homeUrl);
            return;
        }

        if (view.getId() == this.activity.awayTeamView.getId()) {
            this.activity.awayTeamView
                    .setBackgroundResource(R.drawable.member_bar_on);
            this.activity.awayTeamView.setTextColor(this.activity
                    .getResources()
                    .getColor(R.color.white));
            this.activity.homeTeamView.setBackgroundDrawable(null);
            this.activity.homeTeamView.setTextColor(this.activity
                    .getResources()
                    .getColor(R.color.text_black));
            this.activity.scheduleWebView.loadUrl(this.activity.schedule.awayUrl);
            return;
        }
    }

}
