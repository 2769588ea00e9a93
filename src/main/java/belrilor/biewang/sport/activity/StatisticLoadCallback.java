/*
 * Fills the statistics screen from a StatisticsData response by turning the totals and daily
 * averages into formatted text lines. The chart view is made visible on data, on an exception and
 * on an API error. In this class only onEmpty calls hideLoading, and it does not show the chart.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.StatisticsData;
import belrilor.biewang.sport.request.ApiException;

final class StatisticLoadCallback extends ActivityApiCallback {
    final StatisticActivity owner;

    StatisticLoadCallback(StatisticActivity statisticActivity, BaseActivity baseActivity) {
        super(baseActivity);
        this.owner = statisticActivity;
    }

    @Override
    public final void onEmpty() {
        this.owner.hideLoading();
    }

    @Override
    public final void onException(Exception exception) {
        // The chart shows even when loading failed.
        this.owner.chartView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onData(Object obj) {
        StatisticsData userAchievements = (StatisticsData) obj;
        // Minutes are split into whole hours and leftover minutes; 135 gives "2小时15分钟", while 45
        // has zero hours and takes the minutes-only branch as "45分钟".
        if (userAchievements.totalMinutes / 60 > 0) {
            this.owner.distanceText.setText(String.format("运动总时长：%s小时%s分钟", new Object[]{String.valueOf(userAchievements.totalMinutes / 60), String.valueOf(userAchievements.totalMinutes % 60)}));
        } else {
            this.owner.distanceText.setText(String.format("运动总时长：%s分钟", new Object[]{String.valueOf(userAchievements.totalMinutes % 60)}));
        }
        this.owner.matchCountText.setText(String.format("运动总次数：%s次", new Object[]{String.valueOf(userAchievements.totalTimes)}));
        this.owner.winCountText.setText(String.format("运动总消耗：%s大卡", new Object[]{String.valueOf(userAchievements.totalCalories)}));
        if (userAchievements.dailyMinutes / 60 > 0) {
            // dailyMinutes gets the same hour split, and getGradeText receives the full minute
            // count, not the remainder, when it picks the label in parentheses.
            this.owner.scoreText.setText(String.format("平均每天运动%s小时%s分钟（%s）", new Object[]{String.valueOf(userAchievements.dailyMinutes / 60), String.valueOf(userAchievements.dailyMinutes % 60), StatisticActivity.getGradeText(userAchievements.dailyMinutes)}));
        } else {
            this.owner.scoreText.setText(String.format("平均每天运动%s分钟（%s）", new Object[]{String.valueOf(userAchievements.dailyMinutes % 60), StatisticActivity.getGradeText(userAchievements.dailyMinutes)}));
        }
        // getAmountText supplies the parenthesised label for the daily calorie figure.
        this.owner.rankText.setText(String.format("平均每天消耗%s大卡（%s）", new Object[]{String.valueOf(userAchievements.dailyCalories), StatisticActivity.getAmountText(userAchievements.dailyCalories)}));
        // beatPercent is inserted as it is, so any percent sign must already be part of its value.
        this.owner.levelText.setText(String.format("击败了全国%s的运动爱好者", new Object[]{userAchievements.beatPercent}));
        this.owner.chartView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onApiError(ApiException apiException) {
        // An API error, like an exception, reveals the chart without filling the text lines.
        this.owner.chartView.setVisibility(View.VISIBLE);
    }
}
