/*
 * Callback that receives the clicked image view from ClickableItemAdapter.
 */
package belrilor.biewang.sport.adapter;

import android.view.View;

public interface OnItemActionListener {

    void onItemAction(View view);

}
