/*
 * Receives pages of unused tickets for the first tab, appends them to firstAdapter and uses the
 * page size to decide whether more can be loaded.
 */
package belrilor.biewang.sport.activity;

import java.util.List;

import belrilor.biewang.sport.ActivityApiCallback;
import belrilor.biewang.sport.BaseActivity;
import belrilor.biewang.sport.model.Article;

final class FirstTabDataCallback extends
        ActivityApiCallback {
    final OrderListsHolder lists;

    FirstTabDataCallback(OrderListsHolder lists,
            BaseActivity baseActivity) {
        super(baseActivity);
        this.lists = lists;
    }

    @Override
    public final void onEmpty() {
        // An empty reply only removes the loading indicator, and firstLoaded stays false.
        lists.activity.hideLoading();
    }

    @Override
    public final void onData(Object data) {
        List<Article> instances = (List<Article>) data;
        if (instances != null && instances.size() > 0) {
            // The adapter is set on the first non-empty reply only, so later pages keep the
            // scroll position.
            if (!lists.firstLoaded) lists.firstList
                    .setAdapter(lists.firstAdapter);
            lists.firstAdapter
                    .addItems(instances);
            // A full page of 20 suggests more remain: the footer is enabled and firstPage
            // advances, so 20 items on page 1 make the next request ask for page 2, while 7 items
            // hide the footer.
            if (instances.size() == 20) {
                lists.firstList.setFooterEnabled(true);
                lists.firstPage++;
            } else {
                lists.firstList.setFooterEnabled(false);
            }
        } else {
            lists.activity.getSelf()
                    .showToast("暂无数据");
            lists.firstList.setFooterEnabled(false);
        }
        lists.firstLoaded = true;
    }
}
