package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

/**
 * Wheel adapter over a fixed list. getItemText(int) returns the entry at a position and
 * getItemsCount() returns the count.
 */
final class CityWheelAdapter extends AbstractWheelTextAdapter
{

    private List items;
    final ArchiveActiveZoneActivity activity;

    protected CityWheelAdapter(ArchiveActiveZoneActivity activity, Context context, List list)
    {
        super(context);
        this.activity = activity;
        items = list;
    }

    @Override
    protected final CharSequence getItemText(int i)
    {
        // Every list element must be a CharSequence. An out-of-range position throws.
        return (CharSequence)items.get(i);
    }

    @Override
    public final int getItemsCount()
    {
        return items.size();
    }
}
