/*
 * Shows the current user's sports statistics. onInit binds the text views, shows a loading screen
 * and requests the user's achievements, which statCallback receives. Two static helpers turn a
 * number into a rating label.
 */
package belrilor.biewang.sport.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.R;
import belrilor.biewang.sport.request.ResponseCallback;

public class StatisticActivity extends BaseActivity {

    TextView distanceText, winCountText, matchCountText, scoreText, rankText, levelText;
    private TextView nameText;
    View chartView;

    private ResponseCallback statCallback = new StatisticLoadCallback(this, this);

    // Rates the given count
    static String getGradeText(int count) {
        // Below 10 gives the lowest label, 10 to 29 the middle one, and 30 or more the highest.
        // Example: 25 gives the middle label, and negative numbers give the lowest.
        return count < 10 ? "不及格" : count < 30 ? "良好" : "优秀";
    }

    // Rates the given amount of exercise
    static String getAmountText(int amount) {
        // Below 100 means too little, 100 to 999 means about right, and 1000 or more means too
        // much. Example: exactly 1000 gives the top label.
        return amount < 100 ? "运动量不足"
                : amount < 1000 ? "运动量合适" : "运动量超标";
    }

    @Override
    protected final void onInit() {
        setContentView(R.layout.activity_statistic);
        setupActionBar();
        getActionBarView().setTitle("统计分析");
        nameText = (TextView) findViewById(R.id.txName);
        distanceText = (TextView) findViewById(R.id.txTime);
        matchCountText = (TextView) findViewById(R.id.txCount);
        winCountText = (TextView) findViewById(R.id.txEnergy);
        scoreText = (TextView) findViewById(R.id.txAvgTime);
        rankText = (TextView) findViewById(R.id.txAvgEnergy);
        levelText = (TextView) findViewById(R.id.txStatus);
        chartView = findViewById(R.id.info_layout);
        // Set the text
        if (!TextUtils.isEmpty(app.userProfile.name)) {
            // When the name is empty, the name line keeps its layout text.
            nameText.setText(String.format("%s的运动统计", app.userProfile.name));
        }
        // Show a loading screen now
        showLoading(R.string.loading);
        // Request the statistics of the current user
        app.services.user.querySportAchievement(app.userProfile.id.intValue(), statCallback);
    }
}
