/*
 * Keeps at most one group of the sport type list open: expanding a group collapses every other
 * group.
 */
package belrilor.biewang.sport.activity;

import android.widget.ExpandableListView;

final class GroupExpandCollapser implements ExpandableListView.OnGroupExpandListener {
    final CommMultiSportTypeActivity activity;

    GroupExpandCollapser(CommMultiSportTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        // For example, with 4 groups and group 2 opened, groups 0, 1 and 3 are collapsed.
        int len = activity.adapter.getGroupCount();
        for (int i = 0; i < len; i++) {
            if (i != groupPosition)
                activity.listView.collapseGroup(i);
        }
    }
}
