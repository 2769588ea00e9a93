package belrilor.biewang.sport.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 选中一个城市：设为当前城市并关闭
 */
final class CityItemClickListener implements AdapterView.OnItemClickListener {
    final DefaultLocationActivity activity;

    CityItemClickListener(DefaultLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        String name = activity.cityAdapter.getItemText(position);
        // "未知" stands for a city that is not known yet.
        if (name != null && !"未知".equals(name)) {
            activity.app.setSelectedCity(name);
            activity.setResult(DefaultLocationActivity.RESULT_OK);
            activity.finish();
        }
    }
}
