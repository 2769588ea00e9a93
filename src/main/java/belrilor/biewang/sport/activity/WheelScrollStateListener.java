package belrilor.biewang.sport.activity;

import java.util.List;

import kankan.wheel.widget.c_2;

/**
 * A listener for wheel scroll state changes
 */
final class WheelScrollStateListener implements c_2 {
    final NewsPublishActivity activity;

    WheelScrollStateListener(NewsPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // While this flag is true, CascadeWheelListener does not refill the city wheel.
        activity.selecting = true;
    }

    @Override
    public final void b() {
        activity.selecting = false;
        // Refills once from the province index provinceWheel.d() holds now, because changes made
        // while the flag was set were skipped.
        activity.setupProvinceWheel(activity.cityWheel,
                (List) activity.areaMap.get(activity.provinceList.get(activity.provinceWheel.d())));
    }
}
