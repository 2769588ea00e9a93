/* Stand-in for the kankan wheel widget (obfuscated OnWheelScrollListener; no registry serves it): called members only. */
package kankan.wheel.widget;

/**
 * Told when the user starts (a) and ends (b) scrolling the wheel.
 */
public interface c_2 {

    void a();

    void b();
}
