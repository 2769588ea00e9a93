package belrilor.biewang.sport;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import belrilor.biewang.sport.activity.ArchiveBasketballActivity;
import belrilor.biewang.sport.activity.ArchiveBasketballEditActivity;
import belrilor.biewang.sport.activity.SportItemMainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ArchivesBasketballTest extends ArchivesTestCase {

    @Test
    public void createFromTheSportHubThenReopen() throws Exception {
        SportItemMainActivity hub = hub("13800000002", "篮球");
        final View create = players(hub).getView().findViewById(R.id.createArchive);
        idleUntil(() -> create.getVisibility() == View.VISIBLE);
        create.performClick();
        final Activity edit = openNext();
        assertTrue(edit instanceof ArchiveBasketballEditActivity);
        tap(edit, R.id.row_age);
        type("王芳");
        tap(edit, R.id.row_date);
        date(1994, 9, 2);
        tap(edit, R.id.row_hobby);
        wheel(5);
        tap(edit, R.id.row_team);
        wheel(12);
        tap(edit, R.id.row_year);
        wheel(2);
        tap(edit, R.id.row_position);
        wheel(1);
        tap(edit, R.id.row_extra);
        type("喜欢投篮");
        tap(edit, R.id.row_area);
        choose(2);
        rate(edit, new int[] {R.id.row_name, R.id.row_birthday, R.id.row_height, R.id.row_weight, R.id.row_note,
                R.id.row_remark}, new int[] {0, 1, 2, 3, 4, 2});
        action(edit, "保存");
        idleUntil(() -> edit.isFinishing());
        assertEquals("创建成功", toast());
        JSONObject row = stored(2, "篮球");
        assertEquals("王芳", row.optString("real_name"));
        assertEquals(165, row.optInt("height"));
        assertEquals("1994-09-02 00:00:00", row.optString("birth"));
        returnResult(edit, hub);

        Activity view = openArchive(hub, row.optInt("id"));
        assertTrue(view instanceof ArchiveBasketballActivity);
        List<String> texts = texts(view);
        System.out.println(texts + " " + ratings(view));
        assertTrue(texts.contains("王芳"));
        assertTrue(texts.contains("喜欢投篮"));
        assertTrue(texts.contains("3年"));
        assertTrue(texts.contains("得分后卫"));
        assertTrue(texts.contains("提高水平"));
        assertTrue(texts.toString(), texts.contains("90后 身高：165CM 体重：52KG \n活动区域：暂无"));
        assertEquals(Arrays.asList(2f, 1f, 2f, 3f, 4f, 5f, 3f), ratings(view));
    }
}
