package belrilor.biewang.sport.activity;

import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;

/**
 * A listener for cascading wheels
 */
final class CascadeWheelListener implements OnWheelChangedListener {
    final NewsPublishActivity activity;

    CascadeWheelListener(NewsPublishActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onChanged(int newValue) {
        // Skipped while selecting is true. WheelScrollStateListener sets it in
        // onScrollingStarted() and refills the city wheel itself in onScrollingFinished() once it
        // clears.
        if (!activity.selecting) {
            activity.setupProvinceWheel(activity.cityWheel,
                    (List) activity.areaMap.get(activity.provinceList.get(newValue)));
        }
    }

}
