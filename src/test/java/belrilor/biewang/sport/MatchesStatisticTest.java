/*
 * Opens the main screen, turns its pager to the career page and clicks that fragment's header. It
 * then waits on the statistics screen for totals computed from the user's five sport posts.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import org.junit.Test;

import java.util.Arrays;

import belrilor.biewang.sport.activity.DefaultMainActivity;
import belrilor.biewang.sport.activity.StatisticActivity;

import static org.junit.Assert.assertTrue;

/** The sport statistics, from the Career tab's header. */
public class MatchesStatisticTest extends MatchesTestCase {

    @Test
    public void careerHeaderOpensTheStatisticsOfTheUsersSportPosts() throws Exception {
        DefaultMainActivity main = startMain("13800000001");
        ((ViewPager) main.findViewById(R.id.vPager)).setCurrentItem(1, false);
        AppHost.runFor(500);
        // The career page is the second fragment of the support fragment manager, matching pager
        // item 1.
        main.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.careerHeader).performClick();
        final Activity statistics = openNext();
        assertTrue(statistics instanceof StatisticActivity);
        // 李明's five sport posts: 360 minutes, 3070 kcal.
        idleUntil(() -> AppHost.visibleTexts(statistics).contains("运动总次数：5次"));
        // 360 minutes split into hours and minutes give 6 and 0.
        assertTrue(AppHost.visibleTexts(statistics).containsAll(Arrays.asList("统计分析", "李明的运动统计",
                "运动总时长：6小时0分钟", "运动总消耗：3070大卡")));
    }
}
