package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * Wheel adapter over a list of labels. Every element must be a CharSequence, since getItemText(int)
 * casts each one.
 */
final class WheelListAdapter2 extends AbstractWheelTextAdapter {
	private List items;
    final ArchiveBasketballEditActivity activity;

    protected WheelListAdapter2(ArchiveBasketballEditActivity activity, Context context, List list) {
        super(context);
        this.activity = activity;
        this.items = list;
    }

    @Override
    protected final CharSequence getItemText(int i) {
        return (CharSequence)this.items.get(i);
    }

    @Override
    public final int getItemsCount() {
        return this.items.size();
    }
}
