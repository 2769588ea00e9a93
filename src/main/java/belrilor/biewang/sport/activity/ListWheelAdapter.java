package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.a.b_2;

/**
 * Wheel adapter over a fixed list. a(int) returns the entry at a position and a() returns the
 * count.
 */
final class ListWheelAdapter extends b_2
{

    private List items;
    final ArchiveFrisbeeEditActivity activity;

    protected ListWheelAdapter(ArchiveFrisbeeEditActivity activity, Context context, List list)
    {
        super(context);
        this.activity = activity;
        items = list;
    }

    @Override
    protected final CharSequence a(int i)
    {
        // Every list element must be a CharSequence. An out-of-range position throws.
        return (CharSequence)items.get(i);
    }

    @Override
    public final int a()
    {
        return items.size();
    }
}
