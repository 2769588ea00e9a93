package belrilor.biewang.sport;

import android.content.Intent;

import org.junit.Test;

import belrilor.biewang.sport.activity.ProfileOptimizeActivity;

import static org.junit.Assert.assertTrue;

public class ArchivesProfileOptimizeTest extends ArchivesTestCase {

    /** The static 资料完整度 tip page (nothing in the app opens it yet): its tip shows and Back leaves it. */
    @Test
    public void showsTheTipAndBackLeaves() throws Exception {
        login("13800000001");
        ProfileOptimizeActivity tip = open(ProfileOptimizeActivity.class, new Intent());
        assertTrue(texts(tip).contains("资料完整度"));
        action(tip, "返回");
        assertTrue(tip.isFinishing());
    }
}
