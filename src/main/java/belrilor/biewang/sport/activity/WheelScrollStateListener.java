package belrilor.biewang.sport.activity;

import java.util.List;

import kankan.wheel.widget.OnWheelScrollListener;

/**
 * A listener for wheel scroll state changes
 */
final class WheelScrollStateListener implements OnWheelScrollListener {
    final NewsPublishActivity activity;

    WheelScrollStateListener(NewsPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollingStarted() {
        // While this flag is true, CascadeWheelListener does not refill the city wheel.
        activity.selecting = true;
    }

    @Override
    public final void onScrollingFinished() {
        activity.selecting = false;
        // Refills once from the province index provinceWheel.getCurrentItem() holds now, because changes made
        // while the flag was set were skipped.
        activity.setupProvinceWheel(activity.cityWheel,
                (List) activity.areaMap.get(activity.provinceList.get(activity.provinceWheel.getCurrentItem())));
    }
}
