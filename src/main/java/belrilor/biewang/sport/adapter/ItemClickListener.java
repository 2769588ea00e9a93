/*
 * Forwards a click on a transaction row's image to the ClickableItemAdapter's listener, and does
 * nothing while that listener is null.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    final ClickableItemAdapter adapter;

    ItemClickListener(ClickableItemAdapter outer) {
        this.adapter=outer;
    }

    @Override
    public void onClick(View view) {
        if(adapter.listener!=null){
            adapter.listener.onItemAction(view);
        }
    }

}
