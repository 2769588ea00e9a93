/*
 * Appends pages of used tickets to secondAdapter for the second tab, and enables the load-more
 * footer only after a full page.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Article;

final class SecondTabDataCallback extends ActivityApiCallback {
    final OrderListsHolder lists;

    SecondTabDataCallback(OrderListsHolder lists,
            BaseActivity baseActivity) {
        super(baseActivity);
        this.lists = lists;
    }

    @Override
    public final void onEmpty() {
        // An empty reply just hides loading and leaves secondLoaded false, so choosing the tab
        // again requests page 1 anew.
        lists.activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        List<Article> instances = (List<Article>) data;
        if (instances != null && instances.size() > 0) {
            // The adapter is set on the first non-empty reply only, so later pages keep the
            // scroll position.
            if (!lists.secondLoaded) lists.secondList
                    .setAdapter(lists.secondAdapter);
            lists.secondAdapter
                    .addItems(instances);
            // Exactly 20 items means another page may exist, so a full page 2 moves secondPage to
            // 3; a shorter page or an empty one hides the footer.
            if (instances.size() == 20) {
                lists.secondList.setFooterEnabled(true);
                lists.secondPage++;
            } else {
                lists.secondList.setFooterEnabled(false);
            }
        } else {
            lists.activity.getSelf()
                    .showToast("暂无数据");
            lists.secondList.setFooterEnabled(false);
        }
        lists.secondLoaded = true;

    }
}
