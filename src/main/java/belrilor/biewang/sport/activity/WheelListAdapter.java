package belrilor.biewang.sport.activity;

import android.content.Context;

import java.util.List;

import kankan.wheel.widget.a.b_2;

/**
 * Wheel text adapter over a list of item strings.
 */
final class WheelListAdapter extends b_2
{
    final ArchiveBadmintonEditActivity activity;
    private List items;

    protected WheelListAdapter(ArchiveBadmintonEditActivity archivebadmintoneditactivity, Context context, List list)
    {
        super(context);
        activity = archivebadmintoneditactivity;
        // Holds the caller's list itself, so later changes to that list appear in the wheel.
        items = list;
    }

    @Override
    public final int a()
    {
        return items.size();
    }

    @Override
    protected final CharSequence a(int i)
    {
        // The position must be within 0 to size minus 1.
        return (CharSequence)items.get(i);
    }
}
