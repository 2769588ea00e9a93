package belrilor.biewang.sport.widget;

import android.view.View;

/**
 * A tap on the list footer loads more.
 */
final class FooterClickListener implements View.OnClickListener {

    final ProListView list;

    FooterClickListener(ProListView list) {
        this.list = list;
    }

    @Override
    public void onClick(View view) {
        list.startLoadMore();
    }
}
