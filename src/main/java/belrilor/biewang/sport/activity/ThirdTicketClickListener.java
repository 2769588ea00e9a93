/*
 * Opens ticket details for a tapped row in the third, expired ticket list, passing the Article
 * under the "instance" key.
 */
package belrilor.biewang.sport.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import belrilor.biewang.sport.model.Article;

final class ThirdTicketClickListener implements AdapterView.OnItemClickListener {
    final OrderListsHolder lists;

    ThirdTicketClickListener(OrderListsHolder lists) {
        this.lists = lists;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent,
            View view, int position, long id) {
        // thirdAdapter is read at position minus one, so row 1 shows the first ticket; it stays
        // null until the expired tab has been selected once.
        Article article = (Article) lists.thirdAdapter
                .getItem(position - 1);
        lists.activity
                .getSelf()
                .startActivity(
                        new Intent(lists.activity.getSelf(),
                                TicketDetailActivity.class)
                                .putExtra("instance", article));
    }
}
