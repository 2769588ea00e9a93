/*
 * Decides whether a tap on a sport-type group in the expandable list is consumed before the list
 * handles it.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.ExpandableListView;

final class GroupClickListener implements ExpandableListView.OnGroupClickListener {
    final CommMultiSportTypeActivity activity;

    GroupClickListener(CommMultiSportTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onGroupClick(final ExpandableListView parent, final View v, int groupPosition, final long id) {
        // 没有子项的分组消费点击事件
        if (activity.adapter.getChildrenCount(groupPosition) <= 0) {
            return true;
        }
        // Returning false lets the list expand or collapse the group as usual.
        return false;
    }
}
