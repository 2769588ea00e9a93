/* Stand-in for the kankan wheel widget (its scroll listener; no registry serves it): called members only. */
package kankan.wheel.widget;

/**
 * Told when the user starts and ends scrolling the wheel.
 */
public interface OnWheelScrollListener {

    void onScrollingStarted();

    void onScrollingFinished();
}
