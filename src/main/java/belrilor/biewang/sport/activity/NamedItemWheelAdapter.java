/*
 * Wheel adapter that shows the key of each Setting as a row; the row count is the list size, so an
 * empty list gives an empty wheel.
 */
package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import belrilor.biewang.sport.model.Setting;

final class NamedItemWheelAdapter extends kankan.wheel.widget.adapters.AbstractWheelTextAdapter {
    final NewsPublishActivity activity;
    // items
    private List<Setting> items;

    /**
     * Constructor
     */
    public NamedItemWheelAdapter(NewsPublishActivity activity, Context context, List<Setting> items) {
        super(context);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemsCount() {
        return items.size();
    }

    @Override
    protected final CharSequence getItemText(int index) {
        // An index outside the list throws from List.get.
        return items.get(index).key;
    }
}
