/* Stand-in for the kankan wheel widget (obfuscated AbstractWheelTextAdapter; no registry serves it): called members only. */
package kankan.wheel.widget.a;

import android.content.Context;

/**
 * Text adapter of a WheelView: a() is the item count, a(int) the text of one item.
 */
public abstract class b_2 {

    protected final Context context;

    protected b_2(Context context) {
        this.context = context;
    }

    protected abstract CharSequence a(int index);

    public abstract int a();

    /**
     * The text the wheel draws for an item; empty outside 0..a()-1.
     */
    public final CharSequence textAt(int index) {
        if (index < 0 || index >= a()) {
            return "";
        }
        CharSequence text = a(index);
        return text == null ? "" : text;
    }
}
