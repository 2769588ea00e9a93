/* Stand-in for the kankan wheel widget (its change listener; no registry serves it): called members only. */
package kankan.wheel.widget;

/**
 * Told the new current item each time the wheel's current item changes.
 */
public interface OnWheelChangedListener {

    void onChanged(int newValue);
}
