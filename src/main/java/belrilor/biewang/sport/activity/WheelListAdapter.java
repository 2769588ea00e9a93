/*
 * Wheel text adapter backed by the list reference it is given: the item count is the list's size,
 * and each item's text is that element cast to CharSequence.
 */
package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.adapters.AbstractWheelTextAdapter;

final class WheelListAdapter extends AbstractWheelTextAdapter
{
    final ArchiveBadmintonEditActivity activity;
    private List items;

    protected WheelListAdapter(ArchiveBadmintonEditActivity archivebadmintoneditactivity, Context context, List list)
    {
        super(context);
        activity = archivebadmintoneditactivity;
        items = list;
    }

    @Override
    public final int getItemsCount()
    {
        return items.size();
    }

    @Override
    protected final CharSequence getItemText(int i)
    {
        // Elements must be CharSequence, or this cast throws ClassCastException.
        return (CharSequence)items.get(i);
    }
}
