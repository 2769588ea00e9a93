/* Stand-in for the kankan wheel widget (its text adapter; no registry serves it): called members only. */
package kankan.wheel.widget.adapters;

import android.content.Context;

/**
 * Text adapter of a WheelView: getItemsCount() is the item count, getItemText(int) the text of one item.
 */
public abstract class AbstractWheelTextAdapter {

    protected final Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    public abstract int getItemsCount();

    /**
     * The text the wheel draws for an item; empty outside 0..getItemsCount()-1.
     */
    public final CharSequence textAt(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        CharSequence text = getItemText(index);
        return text == null ? "" : text;
    }
}
