/*
 * Toggles a sport type's selection when a child row of the expandable list is tapped, and refuses
 * to add a sixth type.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.ExpandableListView;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.model.Setting;

final class ChildClickListener implements ExpandableListView.OnChildClickListener {
    final CommMultiSportTypeActivity activity;

    ChildClickListener(CommMultiSportTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onChildClick(final ExpandableListView parent, final View v, final int groupPosition, final int childPosition, final long id) {
        final Setting setting = (Setting) activity.adapter.getChild(groupPosition, childPosition);
        // 最多选择 5 项
        if (activity.adapter.getData().toString().split(" ").length >= 5 && !setting.enabled) {
            activity.showToast(String.format(activity.getString(R.string.activity_v2_sport_type_max_exceeded), 5));
            // Returning true consumes the click, so the row stays as it was.
            return true;
        } else {
            setting.enabled = !setting.enabled;
            activity.adapter.notifyDataSetChanged();
        }
        return false;
    }
}
