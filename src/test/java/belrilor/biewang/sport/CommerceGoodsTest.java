/*
 * Robolectric tests of goods listing. From the menu, the list shows the picks of the user's city,
 * a row opens the goods detail, and purchase opens the order screen. From discovery, the list
 * narrows to one sport. After the app is moved to a city without goods, the list shows a toast
 * that nothing is available instead of listing anything.
 */
package belrilor.biewang.sport;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;

import belrilor.biewang.sport.activity.CommLocationActivity;
import belrilor.biewang.sport.activity.GoodsDetailActivity;
import belrilor.biewang.sport.activity.GoodsListActivity;
import belrilor.biewang.sport.activity.GoodsOrderActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CommerceGoodsTest extends PlacesCommerceTestCase {

    @Test
    public void menuListsTheCitysPicksAndADetailLeadsToTheOrder() throws Exception {
        Activity list = fromMenu("13800000001", R.id.action_goods);
        assertTrue(list instanceof GoodsListActivity);
        // The list loads asynchronously; waiting for one title first keeps the assertions from
        // running on an empty list.
        waitFor(list, "海淀体育馆羽毛球畅打卡");
        assertTrue(AppHost.visibleTexts(list).contains("编辑精选"));
        // A goods title from another city must not be shown.
        assertFalse(AppHost.visibleTexts(list).toString().contains("世纪公园足球场半场券"));
        tapRow((ListView) list.findViewById(R.id.listview), 1);
        Activity detail = openNext();
        assertTrue(detail instanceof GoodsDetailActivity);
        // The detail counts as loaded once 260.0元 appears, and 199.0元 is then on screen too.
        waitFor(detail, "260.0元");
        assertTrue(AppHost.visibleTexts(detail).contains("199.0元"));
        detail.findViewById(R.id.purchase).performClick();
        Activity order = openNext();
        assertTrue(order instanceof GoodsOrderActivity);
        assertTrue(AppHost.visibleTexts(order).contains("海淀体育馆羽毛球畅打卡"));
        // located in a city without goods: none are listed
        System.setProperty("sport.location", "30.26,120.17,杭州市,上城区,杭州市上城区湖滨路");
        // Reopening the location screen after setting the property makes the app pick up the new
        // place; the idle wait holds until the app's location name turns to 杭州.
        open(CommLocationActivity.class, new Intent());
        idleUntil(() -> "杭州".equals(app.getLocation().name));
        open(GoodsListActivity.class, new Intent());
        idleUntil(() -> "暂无商品信息".equals(toast()));
    }

    @Test
    public void discoveryListsTheGoodsOfTheSport() throws Exception {
        locate("13800000001");
        // The third text view of the football entry leads to a goods list limited to that sport,
        // headed 足球商品.
        Activity list = discover("足球", R.id.third_text_view);
        assertTrue(list instanceof GoodsListActivity);
        waitFor(list, "专业足球训练营体验课");
        String texts = AppHost.visibleTexts(list).toString();
        assertTrue(texts.contains("足球商品"));
        assertTrue(texts.contains("朝阳公园足球场2小时场地券"));
        assertFalse(texts.contains("海淀体育馆羽毛球畅打卡"));
    }
}
