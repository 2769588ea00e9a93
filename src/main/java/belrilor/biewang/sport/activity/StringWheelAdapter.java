package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.a.b_2;

/**
 * The adapter for the string wheel.
 */
final class StringWheelAdapter extends b_2 {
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
    public final int a() {
        return items.size();
    }

    @Override
    protected final CharSequence a(int index) {
        // An index outside 0 to a() - 1 throws from List.get.
        return items.get(index);
    }
}
