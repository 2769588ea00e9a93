/*
 * Shows one match's schedule page. The MatchDetail passed as the "instance" extra supplies the URL
 * that a JavaScript-enabled WebView loads. One listener from MatchScheduleTabClickListener handles
 * taps on the action button and on both team labels. Without the extra, the activity closes before
 * it builds any view.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.MatchDetail;

public class MatchScheduleActivity extends BaseActivity {

	MatchDetail schedule;
	Button actionButton;
	TextView homeTeamView;
	TextView awayTeamView;

	private View.OnClickListener clickListener = new MatchScheduleTabClickListener(
			this);

	@Override
	protected final void onInit() {
		super.onInit();
		schedule = (MatchDetail) getIntent().getSerializableExtra("instance");
		if (schedule == null) {
			// finish() only schedules the close. The return stops onInit here, because the steps
			// below read schedule.url and would fail on a null schedule.
			finish();
			return;
		}
		setContentView(R.layout.activity_match_schedule);

		actionButton = (Button) findViewById(R.id.btn_action);
		homeTeamView = (TextView) findViewById(R.id.txt_home_team);
		awayTeamView = (TextView) findViewById(R.id.txt_away_team);

		actionButton.setOnClickListener(clickListener);
		homeTeamView.setOnClickListener(clickListener);
		awayTeamView.setOnClickListener(clickListener);

		scheduleWebView = (WebView) findViewById(R.id.webview);
		scheduleWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        scheduleWebView.getSettings().setJavaScriptEnabled(true);
        // A wide viewport with overview mode lets the page's own viewport settings apply, and the
        // page starts zoomed out so its full width fits the screen.
        scheduleWebView.getSettings().setUseWideViewPort(true);
        scheduleWebView.getSettings().setLoadWithOverviewMode(true);
        scheduleWebView.getSettings().setLoadsImagesAutomatically(true);
        scheduleWebView.setWebChromeClient(new WebChromeClient());

		scheduleWebView.loadUrl(schedule.url);
	}

	WebView scheduleWebView;
}
