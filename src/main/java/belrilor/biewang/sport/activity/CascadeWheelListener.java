package belrilor.biewang.sport.activity;

import java.util.List;

import kankan.wheel.widget.b_2;

/**
 * A listener for cascading wheels
 */
final class CascadeWheelListener implements b_2 {
    final NewsPublishActivity activity;

    CascadeWheelListener(NewsPublishActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void a(int newValue) {
        // Skipped while selecting is true. WheelScrollStateListener sets it in a() and refills the
        // city wheel itself in b() once it clears.
        if (!activity.selecting) {
            activity.setupProvinceWheel(activity.cityWheel,
                    (List) activity.areaMap.get(activity.provinceList.get(newValue)));
        }
    }

}
