/*
 * Handles a tap on the city list. Header and unknown entries are skipped. A known city's districts
 * are looked up, the city is recorded on the shared region and area, and a three-row district
 * wheel opens whose confirm goes to the activity's dialog listener.
 */
package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import belrilor.biewang.sport.R;
import belrilor.biewang.sport.com.DialogUtils;
import kankan.wheel.widget.WheelView;

/**
 * 选中一个城市：记下城市，再用滚轮选择行政区
 */
final class ActiveZoneItemClickListener implements AdapterView.OnItemClickListener {
    final ArchiveActiveZoneActivity activity;

    ActiveZoneItemClickListener(ArchiveActiveZoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        String city = activity.cityAdapter.getItemText(position);
        // "@" marks a section header and "未知" a city that is not known yet.
        if (city == null || city.startsWith("@") || "未知".equals(city)) {
            return;
        }
        // A null or empty district list shows a notice and leaves region and area unchanged.
        List districts = activity.cityDatabase.getDistricts(city);
        if (districts == null || districts.isEmpty()) {
            activity.showToast("暂无可选区域");
            return;
        }
        activity.region.teacher = city;
        activity.area = activity.cityDatabase.getCity(city);
        View wheelParent = View.inflate(activity.getSelf(), R.layout.dialog_wheel_choice, null);
        // The wheel is kept on the activity so that the dialog listener can read its current item
        // on confirm.
        activity.wheelView = (WheelView) wheelParent.findViewById(R.id.wheelView1);
        activity.wheelView.setVisibleItems(3);
        activity.setupWheel(activity.wheelView, districts, 0);
        DialogUtils.showDismissableViewDialog(activity.getSelf(), wheelParent, city, activity.dialogListener);
    }
}
