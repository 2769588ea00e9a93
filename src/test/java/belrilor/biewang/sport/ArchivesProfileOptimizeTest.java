/*
 * Logs in as user 1 and opens their own profile (userId 1). Its 完善资料 action must open
 * ProfileOptimizeActivity showing 资料完整度, and 返回 must finish it.
 */
package belrilor.biewang.sport;

import android.content.Intent;

import org.junit.Test;

import belrilor.biewang.sport.activity.ProfileOptimizeActivity;
import belrilor.biewang.sport.activity.UserProfileActivity;

import static org.junit.Assert.assertTrue;

public class ArchivesProfileOptimizeTest extends ArchivesTestCase {

    /** The own profile's 完善资料 opens the 资料完整度 tip page; Back leaves it. */
    @Test
    public void ownProfileOpensTheTipAndBackLeaves() throws Exception {
        login("13800000001");
        UserProfileActivity profile = open(UserProfileActivity.class, new Intent().putExtra("userId", 1));
        // The action shows only once the profile has loaded, so the test waits for its text.
        idleUntil(() -> texts(profile).contains("完善资料"));
        action(profile, "完善资料");
        ProfileOptimizeActivity tip = (ProfileOptimizeActivity) openNext();
        assertTrue(texts(tip).contains("资料完整度"));
        action(tip, "返回");
        assertTrue(tip.isFinishing());
    }
}
