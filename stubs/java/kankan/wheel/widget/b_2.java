/* Stand-in for the kankan wheel widget (obfuscated OnWheelChangedListener; no registry serves it): called members only. */
package kankan.wheel.widget;

/**
 * Told the new current item each time the wheel's current item changes.
 */
public interface b_2 {

    void a(int newValue);
}
