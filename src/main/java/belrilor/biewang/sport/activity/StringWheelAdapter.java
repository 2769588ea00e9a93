package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * The adapter for the string wheel.
 */
final class StringWheelAdapter extends AbstractWheelTextAdapter {
    final NewsPublishActivity activity;
    // items
    private List<String> items;

    protected StringWheelAdapter(NewsPublishActivity activity, Context context, List<String> items) {
        super(context);
        this.activity = activity;
        // The list is stored as given, not copied.
        this.items = items;
    }

    @Override
    public final int getItemsCount() {
        return items.size();
    }

    @Override
    protected final CharSequence getItemText(int index) {
        // An index outside 0 to getItemsCount() - 1 throws from List.get.
        return items.get(index);
    }
}
