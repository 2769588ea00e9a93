package belrilor.biewang.sport;

import android.app.Activity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArchivesShotScratchTest extends ArchivesTestCase {
    @Test
    public void shots() throws Exception {
        String[][] s = {{"篮球", "2"}, {"足球", "1"}, {"网球", "4"}, {"羽毛球", "3"}, {"极限飞盘", "6"}};
        for (String[] x : s) {
            Activity v = openArchive(hub("13800000001", x[0]), Integer.parseInt(x[1]));
            AppHost.runFor(300);
            AppHost.screenshot(v, new File("/tmp/arch/view_" + x[1] + ".png"));
            if (x[1].equals("2") || x[1].equals("1")) {
                Activity e = editor(v);
                AppHost.runFor(300);
                AppHost.screenshot(e, new File("/tmp/arch/edit_" + x[1] + ".png"));
            }
        }
    }
}
